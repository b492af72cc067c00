// Stand-in for AMap's geocoding (com.amap.api.services), whose server cannot be reached from here.
// Answers from the region table (RegionTable): the region with the query's area code, else the most
// specific region named in the address; its name is the district and its point the location. The
// answer comes on the main thread after the call returns, with AMap's success code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.RegionTable;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final List<GeocodeAddress> addresses = new ArrayList<>();
        RegionTable.Region region = RegionTable.find(query.city, query.locationName);
        if (region != null) {
            addresses.add(new GeocodeAddress(region.name, region.point));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGeocodeSearched(new GeocodeResult(addresses), 1000);
            }
        });
    }
}
