/*
 * Turns feature-code calls into commands for one map view, picked by mapCode, and hands each
 * command to BaseMapPresenter.executeCommand. Most helpers go through send, which wraps a lambda
 * in an anonymous MapAction. Vehicle markers, vehicle removal, camera moves and the single-padding
 * bounding-box zoom are sent as their own command objects instead. Marker icons travel as
 * BitmapProvider values, so no bitmap is made until the marker manager asks for one. When a view's
 * markerManager() returns null, the marker lambdas do nothing.
 */
package app.core

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Shortcuts for feature code: each call sends one command for the map view [mapCode] through the
 * map presenter; the map view runs it on its own marker manager / camera.
 */
object MapHelper {

    /**
     * Resolves the drawable only when getBitmap is called, using the resources passed in at that
     * time. The !! throws NullPointerException if getDrawable returns null.
     */
    private fun resourceIcon(@DrawableRes resId: Int) = BitmapProvider { resources ->
        ResourcesCompat.getDrawable(resources, resId, null)!!.toBitmap()
    }

    /**
     * The block does not run here. It runs later, when the map view calls execute, and reads the
     * captured arguments at that time. These anonymous actions keep the default
     * doesItIncludeAnimation of false.
     */
    private fun send(baseMapPresenter: BaseMapPresenter, mapCode: Int, block: (AbstractMapView) -> Unit) {
        baseMapPresenter.executeCommand(object : MapAction(mapCode) {
            override fun execute(mapView: AbstractMapView) = block(mapView)
        })
    }

    @JvmStatic
    fun addVehicleMarker(
        baseMapPresenter: BaseMapPresenter, mapCode: Int, lat: Double, lng: Double, @DrawableRes markerIconResId: Int,
        anchorX: Float, anchorY: Float, rotation: Float, alpha: Float, tag: String, zIndex: Float,
    ) {
        baseMapPresenter.executeCommand(
            VehicleMarker(mapCode, lat, lng, resourceIcon(markerIconResId), anchorX, anchorY, rotation, alpha, tag, zIndex)
        )
    }

    /**
     * anchorX and anchorY fill the manager's two marker-offset parameters. The three destination
     * helpers below pass them the same way.
     */
    @JvmStatic
    fun addOriginMarker(
        baseMapPresenter: BaseMapPresenter, tag: String, mapCode: Int, lat: Double, lng: Double,
        @DrawableRes markerIconResId: Int, anchorX: Float, anchorY: Float,
    ) = send(baseMapPresenter, mapCode) {
        it.markerManager()?.addOriginMarker(lat, lng, resourceIcon(markerIconResId), anchorX, anchorY)
    }

    @JvmStatic
    fun addDestinationMarker(
        baseMapPresenter: BaseMapPresenter, tag: String, mapCode: Int, lat: Double, lng: Double,
        @DrawableRes markerIconResId: Int, anchorX: Float, anchorY: Float,
    ) = send(baseMapPresenter, mapCode) {
        it.markerManager()?.addDestinationMarker(lat, lng, resourceIcon(markerIconResId), anchorX, anchorY)
    }

    @JvmStatic
    fun addSecondDestinationMarker(
        baseMapPresenter: BaseMapPresenter, tag: String, mapCode: Int, lat: Double, lng: Double,
        @DrawableRes markerIconResId: Int, anchorX: Float, anchorY: Float,
    ) = send(baseMapPresenter, mapCode) {
        it.markerManager()?.addSecondDestinationMarker(lat, lng, resourceIcon(markerIconResId), anchorX, anchorY)
    }

    @JvmStatic
    fun addDesiredDestinationMarker(
        baseMapPresenter: BaseMapPresenter, tag: String, mapCode: Int, lat: Double, lng: Double,
        @DrawableRes markerIconResId: Int, anchorX: Float, anchorY: Float,
    ) = send(baseMapPresenter, mapCode) {
        it.markerManager()?.addDesiredDestinationMarker(lat, lng, resourceIcon(markerIconResId), anchorX, anchorY)
    }

    /** A marker under [tag] with a ready-made icon; the map keeps it until removeMarker(tag). */
    @JvmStatic
    fun addMarker(
        mapModule: BaseMapPresenter, tag: String, mapCode: Int, lat: Double, lng: Double,
        markerIcon: Bitmap, anchorX: Float, anchorY: Float, alpha: Float = 1f,
    ) = send(mapModule, mapCode) {
        // The provider ignores the resources it is given and returns the same markerIcon each time
        // the manager asks for it.
        it.markerManager()?.addMarker(tag, lat, lng, BitmapProvider { markerIcon }, anchorX, anchorY, alpha)
    }

    @JvmStatic
    fun removeMarker(baseMapPresenter: BaseMapPresenter, mapCode: Int, tag: String) =
        send(baseMapPresenter, mapCode) { it.markerManager()?.removeMarker(tag) }

    @JvmStatic
    fun removeAllVehicles(baseMapPresenter: BaseMapPresenter, mapCode: Int) {
        baseMapPresenter.executeCommand(RemoveAllVehiclesAction(mapCode))
    }

    @JvmStatic
    fun clearMap(baseMapPresenter: BaseMapPresenter, mapCode: Int) = send(baseMapPresenter, mapCode) { it.clear() }

    /**
     * The parameters arrive as bottom, top, start, end but go to the view as start, top, end,
     * bottom. For example, setMapPadding(p, 1, 10, 20, 30, 40) calls setMapPadding(30, 20, 40, 10)
     * on view 1.
     */
    @JvmStatic
    fun setMapPadding(
        baseMapPresenter: BaseMapPresenter, mapCode: Int, bottomPadding: Int, topPadding: Int, startPadding: Int, endPadding: Int,
    ) = send(baseMapPresenter, mapCode) { it.setMapPadding(startPadding, topPadding, endPadding, bottomPadding) }

    /** Moves the camera to (lat, lng) at [zoom]; a negative [azimuth] keeps the current bearing. */
    @JvmStatic
    fun changeCenterWithZoom(baseMapPresenter: BaseMapPresenter, mapCode: Int, lat: Double, lng: Double, zoom: Float, azimuth: Float) {
        baseMapPresenter.executeCommand(MapCameraAnimation(mapCode, lat, lng, zoom))
    }

    @JvmStatic
    fun zoomToBoundingBox(baseMapPresenter: BaseMapPresenter, mapCode: Int, latitudinal: List<Double>, longitudinal: List<Double>, padding: Int) {
        // Both lists and the single padding are handed to the command unchanged.
        baseMapPresenter.executeCommand(ZoomToBoundingBoxAction(mapCode, latitudinal, longitudinal, padding))
    }

    @JvmStatic
    fun zoomToBoundingBoxWithDifferentPaddingsCommand(
        baseMapPresenter: BaseMapPresenter, mapCode: Int, latitudinal: List<Double>, longitudinal: List<Double>,
        paddingLeft: Int, paddingTop: Int, paddingEnd: Int, paddingBottom: Int,
    ) = send(baseMapPresenter, mapCode) { mapView ->
        val points = latitudinal.zip(longitudinal) { lat, lng -> LatLng(lat, lng) }
        // zip pairs values by index and stops at the shorter list. Latitudes [1.0, 2.0, 3.0] with
        // longitudes [4.0, 5.0] give the two points (1.0, 4.0) and (2.0, 5.0), and the third
        // latitude is dropped.
        mapView.zoomToBoundingBoxDifferentPaddings(mapCode, points, paddingLeft, paddingTop, paddingEnd, paddingBottom)
    }
}
