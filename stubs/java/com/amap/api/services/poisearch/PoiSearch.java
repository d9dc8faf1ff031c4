// Stand-in for AMap's POI search (not served): searches the stand-in's POI data file.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Searches the local place list on the main looper instead of calling AMap's online service, and
 * cuts the page from the filtered list; every answer comes with code 1000.
 */
public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** Keyword (name or type), category (type) and city (name, city code or district code); empty ones match all. */
    public static class Query {
        private final String keyword;
        private final String ctgr;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String ctgr, String city) {
            this.keyword = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 0. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * The city always restricts the results here, and matching is plain substring or equality,
         * while AMap treats the city as a preference unless city limiting is set.
         */
        boolean matches(PoiItem p) {
            return (isEmpty(keyword) || p.getTitle().contains(keyword) || p.getTypeDes().contains(keyword))
                    && (isEmpty(ctgr) || p.getTypeDes().contains(ctgr))
                    && (isEmpty(city) || city.equals(p.getCityName()) || city.equals(p.getCityCode())
                    || city.equals(p.getAdCode()));
        }

        private static boolean isEmpty(String s) {
            return s == null || s.isEmpty();
        }
    }

    /** A circle around a point, radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** Answers the query's page on the main looper with code 1000; within a bound, nearest first if asked. */
    public void searchPOIAsyn() {
        handler.post(() -> {
            List<PoiItem> found = new ArrayList<>();
            for (PoiItem p : PoiData.places()) {
                if (query.matches(p) && (bound == null
                        || PoiData.distance(bound.center, p.getLatLonPoint()) <= bound.radius)) {
                    found.add(p);
                }
            }
            if (bound != null && bound.distanceSort) {
                found.sort(Comparator.comparingDouble(p -> PoiData.distance(bound.center, p.getLatLonPoint())));
            }
            int from = Math.min(found.size(), query.pageNum * query.pageSize);
            List<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize)));
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(query, page), 1000);
            }
        });
    }
}
