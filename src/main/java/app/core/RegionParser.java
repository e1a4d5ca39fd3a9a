/*
 * Parses strings of the form name|value|access... into DynamicEndpointRegion objects, giving each
 * region and each access a fresh id from View.generateViewId. For example, "Alpha|v1|x|y" gives
 * name Alpha, value v1, and accesses x and y.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class RegionParser {
    public static List<DynamicEndpointRegion> splitRegions(String[] strings) throws Exception {
        ArrayList<DynamicEndpointRegion> regions = new ArrayList<>();
        for (String item : strings) {
            // The bar is escaped because split takes a regex; trailing empty parts are dropped, so
            // "A|b|" yields two parts.
            String[] parts = item.split("\\|");

            int nParts = parts.length;
            // Any string with fewer than three parts aborts the whole parse with an exception.
            if (nParts >= 3) {
                ArrayList<DynamicEndpointRegionAccess> accesses = new ArrayList<>();
                // Every part after the name and the value becomes an access entry.
                for (int i = 3; i < nParts + 1; ++i) {
                    accesses.add(new DynamicEndpointRegionAccess(View.generateViewId(), parts[i - 1]));
                }
                regions.add(new DynamicEndpointRegion(View.generateViewId(), parts[0], parts[1], accesses));
            } else {
                throw new Exception("regionName and regionValue should be separated by a '|' e.g  Alpha|api.region.example");
            }
        }
        return regions;
    }
}
