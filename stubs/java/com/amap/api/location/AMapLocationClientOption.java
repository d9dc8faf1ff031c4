// Stand-in for AMap's location options (not served).
package com.amap.api.location;

public class AMapLocationClientOption {
    /** Battery_Saving uses the network provider, Device_Sensors GPS, Hight_Accuracy the newer of both. */
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    long interval = 2000;
    boolean onceLocation;

    public void setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
    }

    /** Milliseconds between two reports. */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /** One report, then the client stops. */
    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    /** No effect: the stand-in makes no network request. */
    public void setHttpTimeOut(long httpTimeOut) {
    }

    /** No effect: the stand-in always reads Android's current last known location. */
    public void setLocationCacheEnable(boolean locationCacheEnable) {
    }
}
