// Part of the stand-in for AMap's geocoding and POI search (com.amap.api.services): the regions it
// answers from, read from /regions.csv on the class path (stubs/data/regions.csv: 6-digit code,
// parent code, name, latitude, longitude; the stand-in backend's city dictionary reads it too).
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class RegionTable {

    public static final class Region {
        public final String code;
        public final String name;
        public final LatLonPoint point;

        Region(String[] row) {
            code = row[0];
            name = row[2];
            point = new LatLonPoint(Double.parseDouble(row[3]), Double.parseDouble(row[4]));
        }

        // 0 for a province (xx0000), 1 for a city (xxxx00), 2 for a district.
        int level() {
            return code.endsWith("0000") ? 0 : code.endsWith("00") ? 1 : 2;
        }
    }

    private static List<Region> regions;

    private static synchronized List<Region> regions() {
        if (regions == null) {
            regions = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    RegionTable.class.getResourceAsStream("/regions.csv"), StandardCharsets.UTF_8))) {
                reader.readLine();
                for (String line; (line = reader.readLine()) != null; ) {
                    regions.add(new Region(line.split(",", -1)));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return regions;
    }

    /** The region with this code; else the most specific region whose name is in the text; else null. */
    public static Region find(String code, String text) {
        Region found = null;
        for (Region region : regions()) {
            if (region.code.equals(code)) {
                return region;
            }
            if (text != null && text.contains(region.name) && (found == null || region.level() > found.level())) {
                found = region;
            }
        }
        return found;
    }
}
