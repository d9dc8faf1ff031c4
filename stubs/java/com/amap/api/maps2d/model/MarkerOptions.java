// Stand-in for AMap's marker options (not served).
package com.amap.api.maps2d.model;

public class MarkerOptions {
    float anchorU = 0.5f;
    float anchorV = 1f;
    BitmapDescriptor icon;
    LatLng position;
    String title;
    String snippet;

    /** The icon's point that sits on the position, as fractions of its width and height. */
    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    /** The stand-in's map takes no gestures, so nothing drags it. */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
