/*
 * Publishes 2020 when a bounding-box camera animation finishes and 2021 when it is cancelled,
 * through the view's module, tagged with the caller id.
 */
package cab.snapp.mapmodule.huawei.ui

import com.huawei.hms.maps.HuaweiMap
import app.core.MapEvent

class ZoomBoundsCallback(val id: Int, val view: HuaweiMapView) : HuaweiMap.CancelableCallback {
    override fun onCancel() {
        view.mapModule.publishEvent(MapEvent(id, 2021))
    }

    override fun onFinish() {
        view.mapModule.publishEvent(MapEvent(id, 2020))
    }
}
