// Stand-in for AMap's geocoding result (not served); the stand-in answers reverse geocoding only.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
