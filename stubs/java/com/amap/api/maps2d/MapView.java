// Stand-in for AMap's MapView (not served): a plain view that holds one AMap and draws its markers, no tiles.
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

public class MapView extends FrameLayout {
    private static final String CAMERA = "amap_camera";
    private final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    /** Takes back the camera kept by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA);
        if (camera != null) {
            map.camera = new CameraPosition(new LatLng(camera[0], camera[1]), (float) camera[2], 0, 0);
        }
    }

    /** Nothing to resume: the stand-in loads no tiles. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDoubleArray(CAMERA, new double[]{map.camera.target.latitude, map.camera.target.longitude,
                map.camera.zoom});
    }

    /** Drops camera moves and screenshots still waiting. */
    public void onDestroy() {
        map.handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        map.draw(canvas);
    }
}
