// Stand-in for Huawei Map Kit (com.huawei.hms:maps), which no registry serves: only the members the project calls; no map is drawn.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
