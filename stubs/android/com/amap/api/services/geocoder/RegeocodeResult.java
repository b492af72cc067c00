// Stand-in for AMap's geocoding (com.amap.api.services), whose server cannot be reached from
// here. The app asks no reverse geocoding, so this result is never made.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
