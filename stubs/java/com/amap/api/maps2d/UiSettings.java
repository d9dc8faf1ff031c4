// Stand-in for AMap's map controls (not served): the stand-in's map shows no controls and takes no gestures.
package com.amap.api.maps2d;

public class UiSettings {
    public void setAllGesturesEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
