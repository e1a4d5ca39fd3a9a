// Stand-in for Huawei Map Kit (com.huawei.hms:maps), which no registry serves: only the members the project calls; no map is drawn.
package com.huawei.hms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();

    public PolylineOptions add(LatLng point) { points.add(point); return this; }
    public PolylineOptions addAll(Iterable<LatLng> more) { for (LatLng p : more) points.add(p); return this; }
    public List<LatLng> getPoints() { return points; }
}
