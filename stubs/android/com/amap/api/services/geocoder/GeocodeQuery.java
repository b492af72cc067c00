// Stand-in for AMap's geocoding (com.amap.api.services), whose server cannot be reached from here.
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    final String locationName;
    final String city;

    /** city: the area to search in, as a region code. */
    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
