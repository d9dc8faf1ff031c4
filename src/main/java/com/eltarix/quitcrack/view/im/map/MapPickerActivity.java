/*
 * Lets a chat user pick a place on an AMap 2D map and hands it, with a map screenshot, back to the
 * calling screen. One location fix centres the camera, and each camera stop not caused by tapping
 * a list row stores the centre in latLng, asks the geocoder for a city code and runs a paged
 * nearby POI search that fills the list. Geocoding and POI search both answer asynchronously, so
 * the first search only runs once onRegeocodeSearched has a city code. The send button captures
 * the map, saves it and finishes with result code 25 carrying the coordinates, address text and
 * image path.
 */
package com.eltarix.quitcrack.view.im.map;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.hw.level.util.ToastUtil;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.adapter.im.MapPickerAdapter;
import com.eltarix.quitcrack.databinding.ActivityMapPickerBinding;
import com.eltarix.quitcrack.net.newHttps.L;
import com.eltarix.quitcrack.util.im.BitmapLoader;

import io.base.xmvp.view.base.BaseActivity;

import java.util.List;
import java.util.UUID;

/**
 * All four listener roles are served by this one object, so its callbacks share latLng, mCity,
 * query and currentPage and must keep them consistent.
 */
public class MapPickerActivity extends BaseActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener,
        AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    private ActivityMapPickerBinding binding;

    private TextView sendText;
    private MapPickerAdapter mAdapter;
    private AMap aMap;
    /**
     * Starts true and is cleared by the first good fix or the first camera stop; while it is true
     * a camera stop still searches even if isHandDrag is false.
     */
    private boolean isFirstLoc = true;
    private UiSettings uiSettings;
    private AMapLocationClient aMapLocationClient;
    private LatLng latLng;
    /**
     * False only between a list row tap and the camera stop that tap causes, so that stop keeps
     * the current list instead of searching again.
     */
    private boolean isHandDrag = true;
    private Conversation conv;
    private PoiResult poiResult; // poi返回的结果
    private int currentPage = 0;// 当前页面，从0开始计数
    /**
     * Each new search replaces this, which lets onPoiSearched drop answers to older searches and
     * lets onRegeocodeSearched start the first search only while it is still null.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    /**
     * City code from the latest reverse geocode; while it is null or empty doSearchQuery does
     * nothing.
     */
    private String mCity;
    private GeocodeSearch geocode;

    @Override
    protected int getContentId() {
        return R.layout.activity_map_picker;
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
        sendText = findViewById(R.id.right_text);
        sendText.setVisibility(View.VISIBLE);
        sendText.setText("发送");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new MapPickerAdapter(0);
        binding.recyclerView.setAdapter(mAdapter);
        // The list stays hidden behind the loading view until a page of results arrives in
        // onPoiSearched.
        binding.recyclerView.setVisibility(View.GONE);
        binding.loading.setVisibility(View.VISIBLE);
        mAdapter.setEnableLoadMore(true);
        initMap();
        //聊天会话参数
        final String target = getIntent().getStringExtra("targetId");
        final String appKey = getIntent().getStringExtra("targetAppKey");
        // A non-zero groupId picks the group conversation; with the default 0 the single
        // conversation of targetId and targetAppKey is used, and the send button refuses to send
        // while conv is null.
        long groupId = getIntent().getLongExtra("groupId", 0);
        if (groupId != 0) {
            conv = JMessageClient.getGroupConversation(groupId);
        } else {
            conv = JMessageClient.getSingleConversation(target, appKey);
        }
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        aMap = binding.mapView.getMap();
        uiSettings = aMap.getUiSettings();
        // Gestures stay on so the map can be dragged to pick another place; zoom controls and the
        // location button are set below on the same map's settings.
        uiSettings.setAllGesturesEnabled(true);
        uiSettings.setZoomControlsEnabled(true);
        // Zoom level 16 is the same level used when a row is tapped and the value sent back as the
        // mapview extra.
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(16);
        aMap.animateCamera(zoom);
        uiSettings.setMyLocationButtonEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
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
        // The network request for a fix gives up after 15000 milliseconds.
        locationOption.setHttpTimeOut(15000);
        // Only one fix is asked for, and with the cache off it is not an earlier stored position;
        // later centre changes come from moving the map.
        locationOption.setOnceLocation(true);
        locationOption.setLocationCacheEnable(false);
        aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.picker_map_local_icon)));
        aMapLocationClient.setLocationOption(locationOption);
        aMapLocationClient.startLocation();
        // Hides any direct ImageView or ZoomControls child of the map view; INVISIBLE keeps their
        // layout space so the map does not shift.
        int childCount = binding.mapView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.mapView.getChildAt(i);
            if (childAt instanceof ImageView || childAt instanceof ZoomControls) {
                childAt.setVisibility(View.INVISIBLE);
            }
        }
        geocode = new GeocodeSearch(this);
    }

    /**
     * 点击事件监听回调
     */
    @Override
    protected void onListener() {
        aMap.setOnCameraChangeListener(this);
        geocode.setOnGeocodeSearchListener(this);
        // Each load-more request asks for the next page with the same city code and the current
        // centre; onPoiSearched appends that page instead of replacing the list.
        mAdapter.setOnLoadMoreListener(() -> {
            currentPage++;
            doSearchQuery(mCity);// 发送查询
        }, binding.recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            isHandDrag = false;// 移动镜头到选中项时不重新搜索
            PoiItem poiItem = (PoiItem) adapter.getData().get(position);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(poiItem.getLatLonPoint()
                    .getLatitude(), poiItem.getLatLonPoint()
                    .getLongitude()), 16));
            // The adapter keeps the tapped position as its mark, and the full refresh redraws
            // every row so the mark moves to the new one.
            mAdapter.setTip(position);
            mAdapter.notifyDataSetChanged();
        });
        sendText.setOnClickListener(view -> {
            // latLng is set by the first successful location fix or camera move, conv by the
            // intent extras, and the list by the search; without any of them there is nothing
            // valid to send.
            if (latLng == null || conv == null || mAdapter.getData().isEmpty()) {
                showShortToast("定位失败，无法发送位置");
                return;
            }
            // The screenshot arrives later in a callback, so latLng and the selected row are read
            // when it fires, not when send was tapped.
            aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                @Override
                public void onMapScreenShot(Bitmap bitmap) {
                    if (bitmap != null) {
                        // A random UUID file name makes each send write a new image instead of
                        // overwriting an earlier one.
                        String result = BitmapLoader.saveBitmapToLocal(bitmap, UUID.randomUUID().toString());
                        Intent data = new Intent();
                        data.putExtra("latitude", latLng.latitude);
                        data.putExtra("longitude", latLng.longitude);
                        data.putExtra("mapview", 16);
                        PoiItem mItem = mAdapter.getSelectedItem();
                        // The address text joins province, city, district and snippet of the
                        // selected row with no separators.
                        data.putExtra("street", mItem.getProvinceName() +
                                mItem.getCityName() +
                                mItem.getAdName() +
                                mItem.getSnippet());
                        data.putExtra("path", result);
                        // The caller must check for result code 25 to read these extras.
                        setResult(25, data);
                        finish();
                    } else {
                        showShortToast("位置截图失败");
                    }
                }
            });
        });
    }

    /**
     * 逆地理编码实现
     */
    public void getAddress(final LatLng latLonPoint) {
        // 第一个参数表示latLonPoint，第二个参数表示范围多少米，第三个参数表示是火星坐标系，还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(
                new LatLonPoint(latLonPoint.latitude, latLonPoint.longitude), 200,
                GeocodeSearch.AMAP);
        // The result arrives in onRegeocodeSearched, which sets mCity; a search started before
        // that uses the previous city, or with none waits for it.
        geocode.getFromLocationAsyn(query);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix is ignored silently; a non-zero error code only shows a toast, leaving latLng
        // unset so send stays refused.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                isFirstLoc = false;
                latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                if (latLng != null) {
                    getAddress(latLng);
                    // This camera move ends in onCameraChangeFinish, which stores the same centre
                    // and geocodes it again.
                    aMap.animateCamera(
                            CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 16, 0, 0)),
                            null);
                }
            } else {
                ToastUtil.showShort(MapPickerActivity.this, "定位失败,错误码：" + aMapLocation.getErrorCode());
            }
        }
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String key) {
        // If no city code has come back from reverse geocoding yet, nothing is searched here and
        // the loading view stays visible until onRegeocodeSearched runs the first search.
        if (key != null && !TextUtils.isEmpty(key)) {
            aMap.setOnMapClickListener(null);
            // Keyword and type are empty and the city code is the only text filter, so which
            // places come back depends on the bound set below.
            query = new PoiSearch.Query("", "", key);
            query.setPageSize(10);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);// 设置查询页码
            LatLonPoint point = new LatLonPoint(latLng.latitude, latLng.longitude);
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            //设置周边搜索的中心点以及区域
            PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(point, 5000, true);
            poiSearch.setBound(searchBound);
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    /**
     * 高德地图poi兴趣点搜索回调
     * 参数1：兴趣点列表
     * 参数2：返回码
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Since every search replaces query, a late answer for an older centre or page
                // fails this check and is ignored.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    // 获取poi数据
                    List<PoiItem> coordinates = poiResult.getPois();
                    //如果第一页，则删除掉之前的搜索结果
                    if (currentPage == 0) {
                        mAdapter.getData().clear();
                        mAdapter.clearTip();
                    } else {
                        // Ends the adapter's loading-more state so another load-more can fire when
                        // the user reaches the bottom again.
                        mAdapter.loadMoreComplete();
                    }
                    mAdapter.getData().addAll(coordinates);
                    List<SuggestionCity> suggestionCities = poiResult
                            .getSearchSuggestionCitys();
                    if (currentPage == 0) {
                        binding.recyclerView.scrollToPosition(0);
                    }
                    // The list becomes visible on any matching answer, including an empty first
                    // page, which leaves it blank.
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.loading.setVisibility(View.GONE);
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                L.e("无结果");
                showShortToast("未找到附近地理信息");
            }
        } else if (rCode == 27) {
            showShortToast(R.string.network_disconnected_hint);
        } else if (rCode == 32) {
            showShortToast("密钥错误");
        } else {
            L.e("未知错误,错误代码:" + rCode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        //当手动拖动地图时，执行搜索，否则调用别的方法
        if (isHandDrag) {
            binding.loading.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            currentPage = 0;
        }
        latLng = cameraPosition.target;
        L.d("Finish changeCenterMarker 经度" + latLng.longitude + "   纬度：" + latLng.latitude);
        // For example, after a row tap isHandDrag is false and isFirstLoc is false, so the list is
        // only redrawn; after a drag both checks give a new geocode and a search with the previous
        // mCity.
        if (isHandDrag || isFirstLoc) {
            getAddress(cameraPosition.target);
            doSearchQuery(mCity);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // Both flags are reset after every stop, so only the single stop right after a row tap
        // skips the search.
        isHandDrag = true;
        isFirstLoc = false;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null) {
                // The city code, not the city name, is stored; doSearchQuery passes it as the
                // query city. A search skipped for want of it before the first query runs now.
                mCity = result.getRegeocodeAddress().getCityCode();
                if (query == null) {
                    doSearchQuery(mCity);
                }
            } else {
                showShortToast("未找到附近地理信息");
            }
        } else if (rCode == 72) {
            showShortToast("当前无网络");
        } else if (rCode == 32) {
            showShortToast("密钥错误");
        } else {
            L.e("未知错误,错误代码:" + rCode);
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
        // Both the map view and the location client are released here; nothing else stops the
        // location client.
        binding.mapView.onDestroy();
        aMapLocationClient.onDestroy();
    }
}
