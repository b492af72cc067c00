// Stand-in for AMap's geocoding (com.amap.api.services), whose server cannot be reached from here.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {

    private final String district;
    private final LatLonPoint point;

    GeocodeAddress(String district, LatLonPoint point) {
        this.district = district;
        this.point = point;
    }

    public String getDistrict() {
        return district;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}
