// Stand-in for AMap's suggested city of a POI search (not served); the stand-in's data holds one city, so none is suggested.
package com.amap.api.services.core;

public class SuggestionCity {
}
