/*
 * Animates the map camera to a new tilt while keeping the current target and zoom, and publishes a
 * map event when the animation finishes or is cancelled.
 */
package app.core

class MapTiltAnimation(id: Int, var tilt: Float) : MapAction(id),
    AbstractMapView.CameraAnimationCallback {
    override fun doesItIncludeAnimation(): Boolean = true
    override fun execute(mapView: AbstractMapView) {
        val current = mapView.currentCameraPosition()
        // With no current camera position, nothing is animated, so neither onFinish nor onCancel
        // is reached through this action.
        if (current != null) {
            mapView.animateCameraWithNewPosition(
                MapCameraPosition.builder()
                    .target(current.lat, current.lng)
                    .zoom(current.zoom)
                    .tilt(tilt)
                    .build(),
                callback = this
            )
        }
    }

    override fun onCancel(abstractMapView: AbstractMapView) {
        getMapModule().publishEvent(MapEvent(abstractMapView.mapID(), 2025))
    }

    override fun onFinish(abstractMapView: AbstractMapView) {
        getMapModule().publishEvent(MapEvent(abstractMapView.mapID(), 2024))
    }
}
