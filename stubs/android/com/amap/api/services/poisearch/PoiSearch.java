// Stand-in for AMap's POI search (com.amap.api.services), whose server cannot be reached from here.
// Answers from the region table (RegionTable): the place searched for, titled with the keyword, at
// the point of the query's area (by code, else the most specific region named in the keyword); no
// place when neither is known. The answer comes on the main thread after the call returns, with
// AMap's success code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.RegionTable;

import java.util.ArrayList;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String query;
        final String city;

        /** ctgr: the category, which the region table does not have; city: the area, as a region code. */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }

        // The table answers with one place at most, on the first page.
        public void setPageSize(int size) {
        }

        public void setPageNum(int pageNum) {
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final ArrayList<PoiItem> pois = new ArrayList<>();
        RegionTable.Region region = RegionTable.find(query.city, query.query);
        if (region != null && !TextUtils.isEmpty(query.query)) {
            pois.add(new PoiItem(region.point, query.query));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPoiSearched(new PoiResult(pois), 1000);
            }
        });
    }
}
