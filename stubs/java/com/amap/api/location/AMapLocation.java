// Stand-in for AMap's location fix (not served): Android's location with an address, or an error code.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;
    private final int locationType;
    private final String address;

    AMapLocation(Location fix, int locationType, String address) {
        super(fix);
        this.errorCode = 0;
        this.errorInfo = "success";
        this.locationType = locationType;
        this.address = address;
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.locationType = 0;
        this.address = "";
    }

    /** 0 on success. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** 1 from GPS, 5 from the network provider, 0 without a fix. */
    public int getLocationType() {
        return locationType;
    }

    public String getAddress() {
        return address;
    }
}
