// Stand-in for Huawei Map Kit (com.huawei.hms:maps), which no registry serves: only the members the project calls; no map is drawn.
package com.huawei.hms.maps.model;

public final class MarkerOptions {
    public MarkerOptions position(LatLng latLng) { return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { return this; }
    public MarkerOptions anchor(float u, float v) { return this; }
    public MarkerOptions rotation(float rotation) { return this; }
    public MarkerOptions alpha(float alpha) { return this; }
}
