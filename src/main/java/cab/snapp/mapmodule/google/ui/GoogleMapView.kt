/*
 * Wraps the Google Maps SDK MapView as a map view driven by the BaseMapPresenter in mapModule,
 * which must be assigned before inflation finishes or onAttach runs, because both read it.
 * onFinishInflate requests the GoogleMap asynchronously, configures it, builds the marker manager
 * and pinch detector, and announces readiness through mapModule.publishEvent. Until that callback
 * runs, googleMap is null and most operations silently do nothing. onAttach and onDetach pass the
 * host's lifecycle on to the MapView callbacks and register or unregister this view as the
 * presenter's map util. Drawing, camera and padding calls convert the module's LatLng type into
 * SDK types, and animation results return as MapEvent ids or through a caller callback.
 */
package cab.snapp.mapmodule.google.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.collection.SparseArrayCompat
import androidx.core.content.ContextCompat
import app.core.BaseMapPresenter
import app.core.MapCameraPosition
import app.core.MapEvent
import app.core.GoogleMapModuleConfig as GoogleMapOption
import app.core.LatLng as LatLng3
import app.core.MapCameraListener
import app.core.MapMarkerManager
import app.core.MapUtilContract
import app.core.AbstractMapView
import app.core.MarkerManager3
import app.core.ScaleGestureListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

internal class GoogleMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) : AbstractMapView, MapView(context, attrs, defStyle), MapUtilContract {

    /**
     * Being lateinit, reading this before the presenter assigns it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var mapModule: BaseMapPresenter

    /**
     * The cast runs on every read, so the presenter's map options must be a GoogleMapOption or a
     * ClassCastException follows.
     */
    private val googleMapOption: GoogleMapOption
        get() = mapModule.map.mapOptions() as GoogleMapOption

    /**
     * Stays null until the getMapAsync callback in onFinishInflate stores the ready map.
     */
    @JvmField var googleMap: GoogleMap? = null
    /**
     * Holds the last padding given to setMapPadding, so zoomToBoundingBoxDifferentPaddings can put
     * it back after applying its own.
     */
    private var paddingStart = NO_PADDING
    private var paddingTop = NO_PADDING
    private var paddingEnd = NO_PADDING
    private var paddingBottom = NO_PADDING
    /**
     * Counts fingers currently down and is maintained only by dispatchTouchEvent.
     */
    private var touchPointerCount = 0
    private var scaleGestureDetector: ScaleGestureDetector? = null
    @JvmField var markerManagerImpl: MapMarkerManager? = null
    /**
     * Keyed by the caller's id, so a second draw with the same id can replace the old line and
     * removePolyLine can find it.
     */
    private val polylines = SparseArrayCompat<Polyline>()
    private val polygons = SparseArrayCompat<Polygon>()

    /**
     * Four separate MapCameraListener instances, each given this view, fill the idle,
     * move-started, move-canceled and map-click listener slots.
     */
    private val cameraIdleListener = MapCameraListener(this)
    private val cameraMoveStartedListener = MapCameraListener(this)
    private val cameraMoveCanceledListener = MapCameraListener(this)
    private val mapClickListener = MapCameraListener(this)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The camera is moved to the presenter's default point and zoom before googleMap is
        // stored, so other methods only ever see a positioned map.
        super.getMapAsync { readyMap ->
            val defaultLat = mapModule.defaultLat
            val defaultLng = mapModule.defaultLng
            val zoomLevel = mapModule.defaultZoom
            readyMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(defaultLat, defaultLng), zoomLevel))
            googleMap = readyMap
            // A style resource id of 0 means no custom style is loaded.
            if (googleMapOption.mapStyleResource != 0)
                googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, googleMapOption.mapStyleResource))

            // The marker manager and scale detector are created only here, so markerManager()
            // returns null and dispatchTouchEvent skips pinch handling until the map is ready.
            markerManagerImpl = MapMarkerManager(context, readyMap)
            scaleGestureDetector = ScaleGestureDetector(context, ScaleGestureListener(this@GoogleMapView))
            googleMap?.apply {
                setMapType(GoogleMap.MAP_TYPE_NORMAL)
                uiSettings.isRotateGesturesEnabled = false
                uiSettings.isTiltGesturesEnabled = false
                uiSettings.isMyLocationButtonEnabled = false
                uiSettings.isZoomControlsEnabled = false
                setPadding(NO_PADDING, NO_PADDING, NO_PADDING, NO_PADDING)
                // Limits user and programmatic zoom to the range 4 to 18.
                setMaxZoomPreference(18f)
                setMinZoomPreference(4f)
                MapsInitializer.initialize(context)
                // Returning true consumes every marker tap, which stops the SDK's default reaction
                // to a marker click.
                setOnMarkerClickListener { true }
                setPadding(NO_PADDING, NO_PADDING, NO_PADDING, NO_PADDING)
                setOnCameraIdleListener(cameraIdleListener)
                setOnCameraMoveStartedListener(cameraMoveStartedListener)
                setOnCameraMoveCanceledListener(cameraMoveCanceledListener)
                setOnMapClickListener(mapClickListener)

                //internal map util bus command: map view is ready
                mapModule.publishEvent(MapEvent(id, 2012))
            }
        }
    }

    // Converts the ratio between two pinch spans into a zoom step
    internal fun getZoomLevel(startDistance: Float, currentDistance: Float): Float {
        // Gives log base 1.55 of the span ratio, so a ratio of 1.55 yields 1 zoom step, 1.0 yields
        // 0, and a ratio below 1 yields a negative step that zooms out.
        return (Math.log((currentDistance / startDistance).toDouble()) / Math.log(1.55)).toFloat()
    }

    /**
     * Applies the change at once, without animation; a positive value zooms in.
     */
    internal fun zoom(zoomBy: Float) {
        googleMap?.moveCamera(CameraUpdateFactory.zoomBy(zoomBy))
    }

    /**
     * Registers this view with the presenter first, then runs the MapView lifecycle in create,
     * start, resume order.
     */
    override fun onAttach(savedInstanceState: Bundle?) {
        mapModule.setMapUtil(this)
        onCreate(savedInstanceState)
        onStart()
        onResume()
    }

    /**
     * Unregisters from the presenter and drops the overlay references before removing overlays and
     * running pause, stop and destroy, the reverse of onAttach.
     */
    override fun onDetach() {
        mapModule.setMapUtil(null)
        polygons.clear()
        polylines.clear()
        clear()
        onPause()
        onStop()
        onDestroy()
        removeAllViews()
    }

    override fun setTrafficEnabled(value: Boolean) {
        googleMap?.isTrafficEnabled = value
    }

    /**
     * Locking disables both scroll and zoom gestures, and because the delayed re-enable in
     * dispatchTouchEvent checks isZoomGesturesEnabled, a locked map stays unscrollable after
     * pinches.
     */
    override fun setMapLocked(value: Boolean) {
        googleMap?.uiSettings?.isScrollGesturesEnabled = !value
        googleMap?.uiSettings?.isZoomGesturesEnabled = !value
    }

    @SuppressLint("MissingPermission")
    override fun setLocationIndicatorVisible(value: Boolean) {
        // Turning the indicator on needs at least one of the fine or coarse location permissions,
        // otherwise it returns early; turning it off always proceeds, and any exception from the
        // SDK is swallowed.
        if (value && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        try {
            googleMap?.isMyLocationEnabled = value
        } catch (e: Exception) {
        }

    }

    /**
     * Values are stored even when the map is not ready, but they reach the map only if googleMap
     * already exists.
     */
    override fun setMapPadding(start: Int, top: Int, end: Int, bottom: Int) {
        paddingStart = start
        paddingTop = top
        paddingEnd = end
        paddingBottom = bottom
        googleMap?.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }

    override fun mapID(): Int {
        return id
    }

    // Returns 400 when the map is unavailable, otherwise a code 401..409 for the point's side of the visible area
    override fun getDirectionFromVisibleArea(mapId: Int, latitude: Double, longitude: Double): Int {
        // Returns 400 unless the id matches this view and the map has a visible region with
        // bounds.
        return if (this.mapID() == mapId && googleMap != null && googleMap!!.projection.visibleRegion != null && googleMap!!.projection.visibleRegion.latLngBounds != null) {
            // In screen pixels y grows downward, so the northeast corner gives the smallest y and
            // largest x, and the southwest corner gives the largest y and smallest x.
            val topRightPoint = googleMap!!.projection.toScreenLocation(googleMap!!.projection.visibleRegion.latLngBounds.northeast)
            val bottomLeftPoint = googleMap!!.projection.toScreenLocation(googleMap!!.projection.visibleRegion.latLngBounds.southwest)
            val userPoint = googleMap!!.projection.toScreenLocation(LatLng(latitude, longitude))

            // For example, a point left of the bottom-left x and above the top-right y gives 406,
            // one right of it and below gives 409, and one inside both ranges gives 401.
            if (userPoint.x < bottomLeftPoint.x) {
                if (userPoint.y < topRightPoint.y) {
                    406
                } else if (userPoint.y > bottomLeftPoint.y) {
                    408
                } else {
                    404
                }
            } else if (userPoint.x > topRightPoint.x) {
                if (userPoint.y < topRightPoint.y) {
                    407
                } else if (userPoint.y > bottomLeftPoint.y) {
                    409
                } else {
                    405
                }
            } else {
                if (userPoint.y < topRightPoint.y) {
                    402
                } else if (userPoint.y > bottomLeftPoint.y) {
                    403
                } else {
                    401
                }
            }
        } else {
            400
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (scaleGestureDetector != null) {
            if (ev != null) {
                when (ev.action and MotionEvent.ACTION_MASK) {
                    // DOWN starts the count at 1, POINTER_DOWN and POINTER_UP add or remove one
                    // finger, and UP resets the count to 0.
                    MotionEvent.ACTION_DOWN -> touchPointerCount = 1

                    MotionEvent.ACTION_POINTER_UP -> touchPointerCount--

                    MotionEvent.ACTION_UP -> touchPointerCount = 0

                    MotionEvent.ACTION_POINTER_DOWN -> touchPointerCount++
                }
            }

            // With two or more fingers, scrolling is switched off and the event goes to the scale
            // detector. Otherwise scrolling is switched back on after 200 ms, but only if the
            // count is still at most 1 and zoom gestures are enabled. In both cases the event
            // still reaches the MapView.
            if (touchPointerCount > 1) {
                googleMap?.uiSettings?.isScrollGesturesEnabled = false
                ev?.let { scaleGestureDetector?.onTouchEvent(it) }
            } else {
                postDelayed({ if (touchPointerCount <= 1 && googleMap?.uiSettings?.isZoomGesturesEnabled == true) googleMap?.uiSettings?.isScrollGesturesEnabled = true }, 200)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Fits the camera to all given points over 250 ms and reports the result through
     * CircleZoomCallback with the caller's id. An empty list makes LatLngBounds.Builder.build
     * throw IllegalStateException, which the catch absorbs, so nothing moves.
     */
    override fun zoomToBoundingBox(id: Int, boundsLatLongs: List<LatLng3>, padding: Int) {
        try {
            val latLongBuilder = LatLngBounds.Builder()

            for (latLong in boundsLatLongs) {
                latLongBuilder.include(LatLng(latLong.lat, latLong.lng))
            }
            val bounds = latLongBuilder.build()

            val temp = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            googleMap?.animateCamera(temp, 250, CircleZoomCallback(id, this))
        } catch (e: IllegalStateException) {
        }
    }

    override fun zoomToBoundingBoxDifferentPaddings(id: Int, boundsLatLongs: List<LatLng3>, paddingStart: Int, paddingTop: Int, paddingEnd: Int, paddingBottom: Int) {

        try {
            val latLongBuilder = LatLngBounds.Builder()

            for (latLong in boundsLatLongs) {
                latLongBuilder.include(LatLng(latLong.lat, latLong.lng))
            }
            val bounds = latLongBuilder.build()

            // The bounds update uses zero padding, while the requested paddings are set on the map
            // only around the animateCamera call. The stored paddings from setMapPadding are then
            // restored. The result is reported through PaddedZoomCallback.
            val temp = CameraUpdateFactory.newLatLngBounds(bounds, 0)
            googleMap?.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
            googleMap?.animateCamera(temp, 250, PaddedZoomCallback(id, this))
            googleMap?.setPadding(this@GoogleMapView.paddingStart, this@GoogleMapView.paddingTop, this@GoogleMapView.paddingEnd, this@GoogleMapView.paddingBottom)
        } catch (exp: IllegalStateException) {
        }

    }

    /**
     * Scrolls by x and y pixels over 250 ms and publishes event 2010 when the animation finishes
     * or 2011 when it is canceled.
     */
    override fun scrollMap(x: Float, y: Float) {
        val thing = CameraUpdateFactory.scrollBy(x, y)
        googleMap?.animateCamera(thing, 250, object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                //internal map util bus command
                mapModule.publishEvent(MapEvent(id, 2010))
            }

            override fun onCancel() {
                //internal map util bus command
                mapModule.publishEvent(MapEvent(id, 2011))
            }
        })
    }

    /**
     * Does nothing when the map is not ready. The id is also stored as the polyline's tag.
     */
    override fun drawPolyLine(id: Int, latLongs: List<LatLng3>, lineColor: Int, widthPx: Int) {
        googleMap?.let { map ->
            // Reusing an id takes the earlier line with that id off the map first.
            polylines[id]?.remove()
            val polyline = map.addPolyline(PolylineOptions().addAll(latLongs.map { latLng -> LatLng(latLng.lat, latLng.lng) }))
            polylines.put(id, polyline)
            polyline.tag = id
            polyline.color = lineColor
            polyline.width = widthPx.toFloat()
        }
    }

    /**
     * An unknown id does nothing; a known one is dropped from the array and from the map.
     */
    override fun removePolyLine(polyLineID: Int) {
        polylines[polyLineID]?.run {
            polylines.remove(polyLineID)
            remove()
        }
    }

    override fun drawPolygon(id: Int, latLngs: List<LatLng3>, fillColor: Int, strokeColor: Int?, strokeWidthPx: Int?) {
        googleMap?.let { map ->
            // Reusing an id takes the earlier polygon with that id off the map first.
            polygons[id]?.remove()
            val polygon = map.addPolygon(PolygonOptions().addAll(latLngs.map { latLng -> LatLng(latLng.lat, latLng.lng) }))
            polygons.put(id, polygon)
            polygon.tag = id
            polygon.fillColor = fillColor

            // Without a stroke color, the outline is made transparent; with a color but no width,
            // the stroke width falls back to 0.
            if (strokeColor != null) {
                polygon.strokeColor = strokeColor
                polygon.strokeWidth = strokeWidthPx?.toFloat() ?: 0f
            } else {
                polygon.strokeColor = Color.TRANSPARENT
            }
        }
    }

    override fun removePolygon(polygonID: Int) {
        polygons[polygonID]?.run {
            polygons.remove(polygonID)
            remove()
        }
    }

    override fun markerManager(): MarkerManager3? {
        return markerManagerImpl
    }

    /**
     * Removes every overlay, including markers, from the map but leaves the polyline and polygon
     * arrays untouched; onDetach empties those itself.
     */
    override fun clear() {
        googleMap?.clear()
    }

    /**
     * Returns null before the map is ready. Only tilt, zoom and target are copied, not bearing.
     */
    override fun currentCameraPosition(): MapCameraPosition? {
        return googleMap?.cameraPosition?.let {
            MapCameraPosition.builder()
                    .tilt(it.tilt)
                    .zoom(it.zoom)
                    .target(it.target.latitude, it.target.longitude)
                    .build()
        }
    }

    /**
     * A tilt of -1 leaves tilt unset, and a zoom of -1 keeps the map's current zoom. The target is
     * always taken from cameraPosition. Nothing animates while googleMap is null.
     */
    override fun animateCameraWithNewPosition(cameraPosition: MapCameraPosition, animateDuration: Int, callBack: AbstractMapView.CameraAnimationCallback?) {
        val newPositionBuilder = CameraPosition.builder()
        // -1 marks a value that is not set
        if (cameraPosition.tilt != -1f) {
            newPositionBuilder.tilt(cameraPosition.tilt)
        }
        if (cameraPosition.zoom != -1f) {
            newPositionBuilder.zoom(cameraPosition.zoom)
        } else {
            googleMap?.cameraPosition?.let { newPositionBuilder.zoom(it.zoom) }
        }
        val newPosition = newPositionBuilder.target(LatLng(cameraPosition.lat, cameraPosition.lng)).build()
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(newPosition)
        googleMap?.animateCamera(cameraUpdate, animateDuration, CameraAnimationCallback(callBack, this))
    }

    /**
     * Publishes event 2022 when the padded zoom finishes or 2023 when it is canceled, each tagged
     * with the request id.
     */
    class PaddedZoomCallback(private val id: Int, private val view: GoogleMapView) : GoogleMap.CancelableCallback {

        override fun onFinish() {
            //internal map util bus command
            view.mapModule.publishEvent(MapEvent(id, 2022))
        }

        override fun onCancel() {
            //internal map util bus command
            view.mapModule.publishEvent(MapEvent(id, 2023))
        }
    }

    /**
     * Publishes event 2020 when the zoom from zoomToBoundingBox finishes or 2021 when it is
     * canceled, each tagged with the request id.
     */
    class CircleZoomCallback(private val id: Int, private val view: GoogleMapView) : GoogleMap.CancelableCallback {

        override fun onFinish() {
            //internal map util bus command
            view.mapModule.publishEvent(MapEvent(id, 2020))
        }

        override fun onCancel() {
            //internal map util bus command
            view.mapModule.publishEvent(MapEvent(id, 2021))
        }
    }

    /**
     * Forwards the SDK's finish or cancel to the caller's optional callback and passes this view
     * along; a null callback ignores both.
     */
    class CameraAnimationCallback(private val callBack: AbstractMapView.CameraAnimationCallback?, private val view: GoogleMapView) : GoogleMap.CancelableCallback {
        override fun onCancel() {
            callBack?.onCancel(view)
        }

        override fun onFinish() {
            callBack?.onFinish(view)
        }
    }

    companion object {
        /**
         * Zero padding is applied on all sides during map setup.
         */
        const val NO_PADDING = 0
    }
}
