/*
 * Publishes 2022 when a padded bounds animation finishes and 2023 when it is cancelled, through
 * the view's module, tagged with the caller id.
 */
package cab.snapp.mapmodule.huawei.ui

import com.huawei.hms.maps.HuaweiMap
import app.core.MapEvent

class PaddedBoundsCallback(val id: Int, val view: HuaweiMapView) : HuaweiMap.CancelableCallback {
    override fun onCancel() {
        view.mapModule.publishEvent(MapEvent(id, 2023))
    }

    override fun onFinish() {
        view.mapModule.publishEvent(MapEvent(id, 2022))
    }
}
