/*
 * Map action that animates the camera to a new zoom level around its current target, keeping the
 * tilt, and reports a cancelled or finished animation as map events tagged with the map's id.
 */
package app.core

import app.core.MapEvent

class ZoomCameraAction(id: Int, var zoomLevel: Float) : MapAction(id), AbstractMapView.CameraAnimationCallback {

    override fun doesItIncludeAnimation(): Boolean = true

    override fun execute(mapView: AbstractMapView) {
        // Zoom levels outside 4 to 18 inclusive are ignored; for example, 18.5f returns without
        // moving the camera.
        if (zoomLevel < 4.0f || zoomLevel > 18.0f) return
        val currentPosition = mapView.currentCameraPosition()
        // With no current camera position, nothing is animated.
        if (currentPosition != null) {
            mapView.animateCameraWithNewPosition(
                MapCameraPosition.builder()
                    .target(currentPosition.lat, currentPosition.lng)
                    .zoom(zoomLevel)
                    .tilt(currentPosition.tilt)
                    .build()
            )
        }
    }

    override fun onCancel(abstractMapView: AbstractMapView) {
        getMapModule().publishEvent(MapEvent(abstractMapView.mapID(), 2019));
    }

    override fun onFinish(abstractMapView: AbstractMapView) {
        getMapModule().publishEvent(MapEvent(abstractMapView.mapID(), 2018));
    }
}
