package app.core

import android.os.Bundle
import app.core.LatLng as LatLng3

/**
 * A view of the map. It provides access to all available map functions.
 */
interface AbstractMapView {

    /**
     * Returns the ID of this map.
     */
    fun mapID(): Int

    /**
     * Lifecycle hooks the owner forwards to the map. onAttach is the only one that carries a
     * Bundle.
     */
    fun onStart()

    fun onDetach()

    fun onPause()

    fun onResume()

    fun onStop()

    fun onAttach(bundle: Bundle?)

    /**
     * Sets whether map view should respond to user gestures or not.
     */
    fun setMapLocked(locked: Boolean)

    /**
     * The id keys the line, and removePolyLine takes the same id to take it off the map.
     */
    fun drawPolyLine(id: Int, points: List<LatLng3>, color: Int, thickness: Int)

    fun removePolyLine(id: Int)

    /**
     * Polygons are keyed by id like lines. fillColor and zIndex may be null, unlike strokeColor.
     */
    fun drawPolygon(id: Int, points: List<LatLng3>, strokeColor: Int, fillColor: Int?, zIndex: Int?)

    fun removePolygon(id: Int)

    /**
     * Fits the camera to the box around points with one padding on every side. The next method
     * sets each side separately.
     */
    fun zoomToBoundingBox(id: Int, points: List<LatLng3>, padding: Int)

    fun zoomToBoundingBoxDifferentPaddings(
        id: Int,
        points: List<LatLng3>,
        paddingLeft: Int,
        paddingTop: Int,
        paddingRight: Int,
        paddingBottom: Int
    )

    /**
     * Sets padding to be used on each edge of the rectangular map bounds.
     */
    fun setMapPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int)

    /**
     * Sets visibility of Current user location indicator.
     */
    fun setLocationIndicatorVisible(visible: Boolean)

    /**
     * Returns the current camera position of the map.
     */
    fun currentCameraPosition(): MapCameraPosition?

    /**
     * Scrolls the map position.
     */
    fun scrollMap(dx: Float, dy: Float)

    /**
     * Manager used to control markers on this map.
     */
    fun markerManager(): MarkerManager3?

    /**
     * Settable, so the presenter behind this map can be swapped after creation.
     */
    var mapModule: BaseMapPresenter

    /**
     * Clears the content drawn on this map.
     */
    fun clear()

    /**
     * Move the camera to a specified position.
     */
    fun animateCameraWithNewPosition(
        newCameraPosition: MapCameraPosition,
        duration: Int = 250,
        callback: CameraAnimationCallback? = null
    )

    /**
     * Enable or disable traffic overlays for this map.
     */
    fun setTrafficEnabled(enabled: Boolean)

    /**
     * Callback to know when the camera animation finishes or is cancelled.
     */
    interface CameraAnimationCallback {
        fun onFinish(map: AbstractMapView)
        fun onCancel(map: AbstractMapView)
    }

    /**
     * Handler used to display Area Gateways in the area specified.
     */
    interface AreaGatewayHandler {

        /**
         * Draws a polygon showing the area.
         */
        fun drawAreaGateway(
            areaId: String,
            outsideBounds: List<LatLng3>,
            insideBounds: List<LatLng3>,
            fillColor: Int,
            strokeColor: Int,
            strokeThickness: Int,
            opacity: Int,
            fillOpacity: Int,
            zIndex: Int,
            priority: Int
        )

        /**
         * Removes the polygon so the area is not displayed on the map.
         */
        fun removeAreaGateway(areaId: String)
    }
}
