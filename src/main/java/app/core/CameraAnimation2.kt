/*
 * Map action that animates a map view's camera to the given position, zoom and tilt. It passes
 * itself as the animation callback, so a cancelled animation and a finished one each publish a map
 * event that carries the map's ID, with a different code for each outcome.
 */
package app.core

import app.core.MapEvent

class CameraAnimation2(
    id: Int,
    var latitude: Double,
    var longitude: Double,
    var zoom: Float,
    var tilt: Float = -1f,
) : MapAction(id), AbstractMapView.CameraAnimationCallback {

    /**
     * Always true, which marks this action as animated.
     */
    override fun doesItIncludeAnimation(): Boolean {
        return true
    }

    override fun execute(mapView: AbstractMapView) {

        mapView.animateCameraWithNewPosition(
            newCameraPosition = MapCameraPosition.builder().target(latitude, longitude).zoom(zoom)
                .tilt(tilt).build(),
            callback = this@CameraAnimation2
        )

    }

    override fun onCancel(abstractMapView: AbstractMapView) {
        getMapModule().publishEvent(
            MapEvent(
                abstractMapView.mapID(),
                2017
            )
        )
    }

    override fun onFinish(abstractMapView: AbstractMapView) {
        getMapModule().publishEvent(
            MapEvent(
                abstractMapView.mapID(),
                2016
            )
        )
    }
}
