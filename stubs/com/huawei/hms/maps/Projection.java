// Stand-in for Huawei Map Kit (com.huawei.hms:maps), which no registry serves: only the members the project calls; no map is drawn.
package com.huawei.hms.maps;

import android.graphics.Point;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.VisibleRegion;

public final class Projection {
    public VisibleRegion getVisibleRegion() {
        return null;
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point();
    }
}
