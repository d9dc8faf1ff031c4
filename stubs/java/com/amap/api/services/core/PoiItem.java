// Stand-in for AMap's POI (not served): one place of the stand-in's POI data file.
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String typeDes;
    private final LatLonPoint point;
    private final String snippet;
    private final String provinceName;
    private final String cityName;
    private final String cityCode;
    private final String adName;
    private final String adCode;

    /**
     * AMap builds a PoiItem from an id, a point, a title and a snippet. This stub builds it from
     * one tab-split data line and keeps no id.
     */
    PoiItem(String[] f) {
        title = f[0];
        typeDes = f[1];
        point = new LatLonPoint(Double.parseDouble(f[2]), Double.parseDouble(f[3]));
        snippet = f[4];
        provinceName = f[5];
        cityName = f[6];
        cityCode = f[7];
        adName = f[8];
        adCode = f[9];
    }

    public String getTitle() {
        return title;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    /** The street address. */
    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    /** The district. */
    public String getAdName() {
        return adName;
    }

    public String getAdCode() {
        return adCode;
    }
}
