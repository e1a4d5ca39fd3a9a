/*
 * Moves a map camera to a latitude/longitude target, with an optional tilt, as an animated map
 * action. Passing itself as the callback lets the map view call onFinish or onCancel later, and
 * each publishes an event tagged with that map's ID.
 */
package app.core

import app.core.MapCameraPosition
import app.core.MapEvent as MapActionEvent
import app.core.AbstractMapView.CameraAnimationCallback

class CameraAnimation(
    mapType: Int,
    var latitude: Double,
    var longitude: Double,
    var tilt: Float = -1f
) : MapAction(mapType), CameraAnimationCallback {

    override fun doesItIncludeAnimation(): Boolean = true

    override fun execute(mapView: AbstractMapView) {
        mapView.animateCameraWithNewPosition(
            MapCameraPosition
                .builder()
                .target(latitude, longitude)
                .tilt(tilt)
                .build(),
            callback = this
        )
    }

    override fun onCancel(abstractMapView: AbstractMapView) {
        // Cancellation publishes code 2009, which differs from the 2008 sent on finish, so
        // listeners can tell the two outcomes apart.
        mapModule.publishEvent(MapActionEvent(abstractMapView.mapID(), 2009))
    }

    override fun onFinish(abstractMapView: AbstractMapView) {
        mapModule.publishEvent(MapActionEvent(abstractMapView.mapID(), 2008))
    }
}
