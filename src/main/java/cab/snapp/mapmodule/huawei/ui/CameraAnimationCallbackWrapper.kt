/*
 * Adapts the map library's cancelable animation callback to the app's camera animation callback
 * and passes this view along; a null callback makes both events do nothing.
 */
package cab.snapp.mapmodule.huawei.ui

import com.huawei.hms.maps.HuaweiMap
import app.core.AbstractMapView

class CameraAnimationCallbackWrapper( val callback: AbstractMapView.CameraAnimationCallback?,val view:HuaweiMapView):HuaweiMap.CancelableCallback {

    override fun onCancel() {
        callback?.onCancel(view)
    }

    override fun onFinish() {
        callback?.onFinish(view)
    }
}
