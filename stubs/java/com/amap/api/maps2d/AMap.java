// Stand-in for AMap's 2D map (not served): keeps the camera, markers and my-location style; MapView draws the markers.
package com.amap.api.maps2d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    private static final int LAND_COLOR = 0xFFF2EFE9;

    private final MapView view;
    final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10, 0, 0);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private OnCameraChangeListener onCameraChangeListener;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);
    }

    public interface CancelableCallback {
        void onFinish();
    }

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The stand-in draws one plain map type. */
    public void setMapType(int type) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    /** The stand-in's map takes no taps, so the listener is never called. */
    public void setOnMapClickListener(OnMapClickListener listener) {
    }

    /** Moves the camera at once and tells the camera listener. */
    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        view.invalidate();
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(camera);
            onCameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    /** Moves the camera when the animation ends, on the main looper after what was posted before. */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        handler.post(() -> {
            moveCamera(update);
            if (callback != null) {
                callback.onFinish();
            }
        });
    }

    /** Hands the view as drawn now, or null while it has no size, on the main looper. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        handler.post(() -> {
            Bitmap bitmap = null;
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
            }
            listener.onMapScreenShot(bitmap);
        });
    }

    /** Plain land, and the markers placed by a Mercator projection around the camera's target. */
    void draw(Canvas canvas) {
        canvas.drawColor(LAND_COLOR);
        double scale = 256 * Math.pow(2, camera.zoom) / 360 * view.getResources().getDisplayMetrics().density;
        for (Marker marker : markers) {
            LatLng p = marker.getPosition();
            if (p != null) {
                marker.draw(canvas, (float) (view.getWidth() / 2.0 + (p.longitude - camera.target.longitude) * scale),
                        (float) (view.getHeight() / 2.0 - (mercator(p.latitude) - mercator(camera.target.latitude)) * scale));
            }
        }
    }

    private static double mercator(double latitude) {
        return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)));
    }
}
