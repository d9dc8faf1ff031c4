// Stand-in for AMap's marker (not served): its icon is drawn by the map view, its info window is a TextView on it.
package com.amap.api.maps2d.model;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

public class Marker {
    private final MarkerOptions options;
    private final ViewGroup mapView;
    private Drawable icon;
    private TextView infoWindow;

    public Marker(MarkerOptions options, ViewGroup mapView) {
        this.options = options;
        this.mapView = mapView;
    }

    /** Null when the options named no position: then the marker isn't drawn. */
    public LatLng getPosition() {
        return options.position;
    }

    /** Shows the title and the snippet in a box above the icon. */
    public void showInfoWindow() {
        if (infoWindow == null && (options.title != null || options.snippet != null)) {
            infoWindow = new TextView(mapView.getContext());
            infoWindow.setText(options.title == null ? options.snippet
                    : options.snippet == null ? options.title : options.title + "\n" + options.snippet);
            infoWindow.setTextColor(Color.BLACK);
            infoWindow.setBackgroundColor(Color.WHITE);
            int padding = dp(6);
            infoWindow.setPadding(padding, padding, padding, padding);
            mapView.addView(infoWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Draws the icon with its anchor on (x, y) and puts the info window above it. */
    public void draw(Canvas canvas, float x, float y) {
        if (icon == null && options.icon != null) {
            icon = mapView.getContext().getDrawable(options.icon.resId);
        }
        float top = y;
        if (icon != null) {
            int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : dp(24);
            int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : dp(24);
            top = y - options.anchorV * h;
            int left = Math.round(x - options.anchorU * w);
            icon.setBounds(left, Math.round(top), left + w, Math.round(top) + h);
            icon.draw(canvas);
        }
        if (infoWindow != null) {
            infoWindow.setX(x - infoWindow.getWidth() / 2f);
            infoWindow.setY(top - infoWindow.getHeight());
        }
    }

    private int dp(int value) {
        return Math.round(value * mapView.getResources().getDisplayMetrics().density);
    }
}
