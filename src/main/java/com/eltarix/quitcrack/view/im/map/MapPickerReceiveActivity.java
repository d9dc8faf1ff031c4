/*
 * Shows a location received in chat: the intent's latitude and longitude become a draggable marker
 * whose info window shows the sender's description, and the camera centres on that point. It also
 * turns on the viewer's own location layer and asks for one fix, and that first good fix moves the
 * camera to the viewer. The map view gets each lifecycle call from the activity, and the location
 * client is released in onDestroy.
 */
package com.eltarix.quitcrack.view.im.map;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.hw.level.util.ToastUtil;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.databinding.ActivityMapPickerReceiveBinding;

import io.base.xmvp.view.base.BaseActivity;

public class MapPickerReceiveActivity extends BaseActivity implements AMapLocationListener {
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    private ActivityMapPickerReceiveBinding binding;

    private AMap aMap;
    private AMapLocationClient aMapLocationClient;
    private LatLng latLng;
    private Marker userMarker;
    private UiSettings uiSettings;
    private MarkerOptions markerOption;
    /**
     * Starts true and is cleared by the first good fix, so only that fix moves the camera.
     */
    private boolean isFrist = true;

    @Override
    protected int getContentId() {
        return R.layout.activity_map_picker_receive;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view needs the activity's lifecycle calls forwarded; binding is assigned in
        // onInitView, so this forward needs that to have run by this point.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());
        setActivityTitle("位置");
        // Missing extras default to 0, so without them the marker and camera go to latitude 0,
        // longitude 0.
        latLng = new LatLng(getIntent().getDoubleExtra("latitude", 0),
                getIntent().getDoubleExtra("longitude", 0));
        initMap();
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        aMap = binding.mapView.getMap();
        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(16);
        aMap.animateCamera(zoom);
        uiSettings.setMyLocationButtonEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // The marker is placed before the location layer, so it uses the shared point in latLng,
        // which onInitView set just before initMap.
        addMarkersToMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.gps_point));
        myLocationStyle.strokeColor(STROKE_COLOR);
        myLocationStyle.strokeWidth(3);
        myLocationStyle.radiusFillColor(FILL_COLOR);
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMapLocationClient = new AMapLocationClient(this);
        aMapLocationClient.setLocationListener(this);
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        locationOption.setHttpTimeOut(15000);
        locationOption.setOnceLocation(true);
        locationOption.setLocationCacheEnable(false);
        aMapLocationClient.setLocationOption(locationOption);
        aMapLocationClient.startLocation();
        // The camera centres on the shared point first; the viewer's first own fix then moves it.
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    @Override
    protected void onListener() {

    }

    private void addMarkersToMap() {
        // The marker is anchored at its icon centre so the icon's middle sits on the shared point;
        // the snippet is the intent's locDesc extra, which can be null.
        markerOption = new MarkerOptions().anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.picker_map_local_icon))
                .position(latLng).title("好友位置：").snippet(getIntent().getStringExtra("locDesc"))
                .draggable(true);
        userMarker = aMap.addMarker(markerOption);
        // Opens the title and snippet bubble at once instead of waiting for a tap.
        userMarker.showInfoWindow();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // This local latLng hides the field, so the field keeps the shared point and only
                // the camera follows the viewer.
                LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // The camera follows the viewer's location only on the first fix, while isFrist is
                // true. It starts true and is only cleared inside this branch.
                if (isFrist) {
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
                    isFrist = false;
                }
            } else {
                ToastUtil.showShort(MapPickerReceiveActivity.this, "获取我的位置信息失败,错误码："
                        + aMapLocation.getErrorCode());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        // Releases the location client along with the map view; nothing else stops it.
        aMapLocationClient.onDestroy();
    }
}
