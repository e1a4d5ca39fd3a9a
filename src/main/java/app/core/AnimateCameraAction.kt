package app.core

import app.core.MapEvent

/**
 * Animates the map camera to the given position and tilt and publishes a map event
 * when the animation finishes or is cancelled.
 */
class AnimateCameraAction :
    MapAction,
    AbstractMapView.CameraAnimationCallback {
    var latitude: Double
    var longitude: Double
    var tilt: Float

    constructor(type: Int, latitude: Double, longitude: Double, tilt: Float = -1.0f) : super(type) {
        this.latitude = latitude
        this.longitude = longitude
        this.tilt = tilt
    }

    /**
     * The result is reported later through the callback, not when execute returns.
     */
    override fun doesItIncludeAnimation(): Boolean {
        return true
    }

    override fun execute(mapView: AbstractMapView) {
        // Passing this action as the callback sends the animation outcome back to onCancel or
        // onFinish.
        mapView.animateCameraWithNewPosition(
            MapCameraPosition.builder()
                .target(latitude, longitude)
                .tilt(tilt)
                .build(),
            callback = this,
        )
    }

    /**
     * Cancel and finish publish different event codes, so listeners can tell an interrupted
     * animation from a completed one.
     */
    override fun onCancel(abstractMapView: AbstractMapView) {
        mapModule.publishEvent(MapEvent(abstractMapView.mapID(), 2015))
    }

    override fun onFinish(abstractMapView: AbstractMapView) {
        mapModule.publishEvent(MapEvent(abstractMapView.mapID(), 2014))
    }
}
