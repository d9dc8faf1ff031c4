// Stand-in for AMap's reverse geocoded address (not served).
package com.amap.api.services.geocoder;

/**
 * Holds only the formatted address and city code, while AMap's RegeocodeAddress also gives
 * province, city, district and more.
 */
public class RegeocodeAddress {
    private final String formatAddress;
    private final String cityCode;

    RegeocodeAddress(String formatAddress, String cityCode) {
        this.formatAddress = formatAddress;
        this.cityCode = cityCode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCityCode() {
        return cityCode;
    }
}
