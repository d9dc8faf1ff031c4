/*
 * Reads the device brand, the model and the Android release string straight from the platform's
 * Build constants.
 */
package com.eltarix.quitcrack.util;

import android.os.Build;

/**
 * 设备信息
 */
public class DeviceUtil {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
