// Stand-in for AMap's geocoding (not served): reverse geocoding from the stand-in's POI data file.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;

public class GeocodeSearch {
    /** AMap's own coordinates; the data file is in them, and GPS points are taken as they are. */
    public static final String AMAP = "autonavi";
    /** Within this distance of a place, a point lies in that place's city and district. */
    private static final double CITY_REACH = 50000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The address at the point: province, city and district of the nearest place within the city's
     * reach, and its street address when it lies within the query's radius. Empty far from every place.
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        // Throws nothing, unlike AMap's getFromLocation, which declares AMapException and asks the
        // server.
        PoiItem place = PoiData.nearest(query.getPoint());
        double distance = place == null ? Double.MAX_VALUE : PoiData.distance(query.getPoint(), place.getLatLonPoint());
        if (distance > CITY_REACH) {
            return new RegeocodeAddress("", "");
        }
        String area = place.getProvinceName() + place.getCityName() + place.getAdName();
        return new RegeocodeAddress(distance <= query.getRadius() ? area + place.getSnippet() : area,
                place.getCityCode());
    }

    /** Answers on the main looper with code 1000. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(getFromLocation(query)), 1000);
            }
        });
    }
}
