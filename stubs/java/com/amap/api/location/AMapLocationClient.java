// Stand-in for AMap's location device (not served): reports Android's last known location, addressed from the POI data file.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Reports on the main looper now, then at the option's interval until a once-only report is made. */
    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    /** Stops reporting and lets go of the listener. */
    public void onDestroy() {
        started = false;
        handler.removeCallbacks(report);
        listener = null;
    }

    public boolean isStarted() {
        return started;
    }

    private void report() {
        if (!started) {
            return;
        }
        AMapLocation location = locate();
        if (option.onceLocation) {
            started = false;
        } else {
            handler.postDelayed(report, option.interval);
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private AMapLocation locate() {
        // This stub reads only the providers' last known fixes and starts no location request.
        // AMap works out a new position instead. A device with no cached fix gets error 13 here.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location gps;
        Location network;
        try {
            gps = option.mode == AMapLocationClientOption.AMapLocationMode.Battery_Saving
                    ? null : manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            network = option.mode == AMapLocationClientOption.AMapLocationMode.Device_Sensors
                    ? null : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return new AMapLocation(12, "缺少定位权限");
        }
        Location fix = gps == null || network != null && network.getTime() > gps.getTime() ? network : gps;
        if (fix == null) {
            return new AMapLocation(13, "定位失败，没有可用的位置");
        }
        String address = new GeocodeSearch(context).getFromLocation(new RegeocodeQuery(
                new LatLonPoint(fix.getLatitude(), fix.getLongitude()), 200, GeocodeSearch.AMAP)).getFormatAddress();
        return new AMapLocation(fix, fix == gps ? 1 : 5, address);
    }
}
