// Stand-in for Huawei Map Kit (com.huawei.hms:maps), which no registry serves: only the members the project calls; no map is drawn.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomBy(float amount) { return new CameraUpdate(); }
    public static CameraUpdate scrollBy(float x, float y) { return new CameraUpdate(); }
    public static CameraUpdate newCameraPosition(CameraPosition position) { return new CameraUpdate(); }
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) { return new CameraUpdate(); }
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) { return new CameraUpdate(); }
}
