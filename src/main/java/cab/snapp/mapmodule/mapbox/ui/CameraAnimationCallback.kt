/*
 * Forwards a Mapbox camera animation's finish or cancel to an optional contract callback, passing
 * along the view that ran the animation.
 */
package cab.snapp.mapmodule.mapbox.ui

import com.mapbox.mapboxsdk.maps.MapboxMap

import app.core.AbstractMapView as MapViewContract

class CameraAnimationCallback(private val callback: MapViewContract.CameraAnimationCallback?, private val view: MapBoxView) : MapboxMap.CancelableCallback {
    override fun onCancel() {
        callback?.onCancel(view)
    }

    override fun onFinish() {
        callback?.onFinish(view)
    }
}
