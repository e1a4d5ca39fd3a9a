/*
 * Defines a map action that animates the camera to a stored position and reports how the animation
 * ended. execute builds the position from latitude, longitude, tilt and zoom and passes itself as
 * the callback. The map view then calls onFinish or onCancel, and each publishes a MapEvent
 * carrying that map's id.
 */
package app.core

import app.core.MapEvent

class MapCameraAnimation(
    id: Int,
    var latitude: Double,
    var longitude: Double,
    var zoom: Float,
    var tilt: Float = -1f
) : MapAction(id),
    AbstractMapView.CameraAnimationCallback {

    override fun doesItIncludeAnimation(): Boolean {
        return true
    }

    override fun execute(mapView: AbstractMapView) {
        val position =
            MapCameraPosition.builder().target(latitude, longitude).tilt(tilt)
                .zoom(zoom).build()
        mapView.animateCameraWithNewPosition(position, callback = this)
    }

    override fun onCancel(abstractMapView: AbstractMapView) {
        // 2009: camera animation cancelled
        val event = MapEvent(
            abstractMapView.mapID(),
            2009
        )
        getMapModule().publishEvent(event)
    }

    override fun onFinish(abstractMapView: AbstractMapView) {
        // 2008: camera animation finished
        val event = MapEvent(
            abstractMapView.mapID(),
            2008
        )
        getMapModule().publishEvent(event)
    }
}
