package cab.snapp.mapmodule.huawei.ui

import com.huawei.hms.maps.HuaweiMap
import app.core.MapView2

/**
 * Forwards animation finish or cancel to the optional callback, passing the view. A null callback
 * is ignored.
 */
class CameraAnimationCallbackWrapper( val callback: MapView2.CameraAnimationCallback?,val view:HuaweiMapView):HuaweiMap.CancelableCallback {

    override fun onCancel() {
        callback?.onCancel(view)
    }

    override fun onFinish() {
        callback?.onFinish(view)
    }
}
