/*
 * Turns the result of a bounding-box zoom into MapEvent codes carrying the caller's id, published
 * through the presenter.
 */
package cab.snapp.mapmodule.mapbox.ui

import com.mapbox.mapboxsdk.maps.MapboxMap

import app.core.MapEvent

class ZoomCallback(private val id: Int, private val view: MapBoxView) : MapboxMap.CancelableCallback {
    override fun onCancel() {
        view.mapModule.publishEvent(MapEvent(id, 2021))
    }

    override fun onFinish() {
        view.mapModule.publishEvent(MapEvent(id, 2020))
    }
}
