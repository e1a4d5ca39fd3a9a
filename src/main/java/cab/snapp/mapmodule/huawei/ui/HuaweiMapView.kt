/*
 * Puts the Huawei map view behind the app's map contract: it draws and removes polylines and
 * polygons kept under caller ids, moves and animates the camera, locks gestures, and reports where
 * a coordinate lies relative to the visible region. huaweiMap starts null and only gets a value
 * once something assigns it; onFinishInflate hands this view to a ready listener through
 * getMapAsync. Until then, every map call here does nothing. Camera animations report back either
 * through a wrapped app callback or by publishing numbered events to mapModule. onAttach needs
 * mapModule set, registers this view and runs the MapView lifecycle forward, and onDetach unwinds
 * it in reverse.
 */
package cab.snapp.mapmodule.huawei.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.collection.SparseArrayCompat
import androidx.core.content.ContextCompat
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.Polygon
import com.huawei.hms.maps.model.PolygonOptions
import com.huawei.hms.maps.model.Polyline
import com.huawei.hms.maps.model.PolylineOptions
import app.core.BaseMapPresenter
import app.core.MapCameraPosition
import app.core.MapEvent
import app.core.HuaweiMapCameraListener
import app.core.HuaweiMapOptions
import app.core.HuaweiMapReadyListener
import app.core.LatLng as LatLng3
import app.core.MapUtilContract
import app.core.AbstractMapView
import app.core.MarkerManager
import app.core.MarkerManager3
import kotlin.math.ln

class HuaweiMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : MapView(context, attrs, defStyle), AbstractMapView, MapUtilContract {

    /**
     * Must be assigned before onAttach, getHuaweiMapOption or any animation callback that
     * publishes events runs; otherwise Kotlin throws on access.
     */
    override lateinit var mapModule: BaseMapPresenter
    /**
     * Public so it can be set from outside; every use below is null-guarded, so calls made before
     * it is set are silently dropped.
     */
    @JvmField var huaweiMap: HuaweiMap? = null
    /**
     * While this is null, dispatchTouchEvent neither counts pointers nor toggles scrolling.
     */
    @JvmField var scaleGestureDetector: ScaleGestureDetector? = null
    @JvmField var markerManager: MarkerManager? = null

    /**
     * Last padding passed to setMapPadding, put back by zoomToBoundingBoxDifferentPaddings after
     * its temporary padding.
     */
    private var paddingStart = 0
    private var paddingTop = 0
    private var paddingEnd = 0
    private var paddingBottom = 0
    /**
     * Keyed by caller id, so drawing again under an id replaces the old shape rather than adding a
     * second one.
     */
    private val polylines = SparseArrayCompat<Polyline>()
    private val polygons = SparseArrayCompat<Polygon>()
    private var touchPointerCount = 0
    @JvmField val moveCallback = HuaweiMapCameraListener(this)
    @JvmField val zoomCallback = HuaweiMapCameraListener(this)
    @JvmField val rotateCallback = HuaweiMapCameraListener(this)
    @JvmField val tiltCallback = HuaweiMapCameraListener(this)

    companion object {
        const val DEFAULT_MAP_ID = 0
    }

    // Converts the ratio between two pinch spans into a zoom level delta.
    fun getZoomLevel(startSpan: Float, currentSpan: Float): Float {
        // A change of 1.55 times in span is one zoom level: doubling the span gives ln 2 / ln 1.55
        // ≈ 0.693 / 0.438 ≈ 1.58 levels, and halving it gives about −1.58. A zero startSpan yields
        // an infinite result.
        return (ln((currentSpan / startSpan).toDouble()) / ln(1.55)).toFloat()
    }

    fun zoom(value: Float) {
        // Relative and unanimated: the given delta is added to the current zoom right away.
        huaweiMap?.moveCamera(CameraUpdateFactory.zoomBy(value))
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        scaleGestureDetector?.apply {
            ev?.let {
                // Masking drops the pointer-index bits, so a second or later finger going down or
                // up matches the POINTER cases.
                when (it.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        // A fresh gesture resets the count, so a lost UP from an earlier gesture
                        // cannot leave it inflated.
                        touchPointerCount = 1
                    }
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        touchPointerCount += 1
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        touchPointerCount -= 1
                    }
                    MotionEvent.ACTION_UP -> {
                        touchPointerCount = 0
                    }
                }
            }
            // With two or more fingers, scrolling is turned off and the event goes to the scale
            // detector. With one or none, scrolling comes back 200 ms later unless the map is locked
            // (setMapLocked turns zoom gestures off with it).
            if (touchPointerCount > 1) {
                huaweiMap?.uiSettings?.isScrollGesturesEnabled = false
                ev?.let {
                    // Inside apply, this resolves to the scale detector's onTouchEvent, not the
                    // view's own.
                    onTouchEvent(it)
                }
            } else {
                // Re-enable scrolling once the multi-touch gesture is over
                postDelayed({
                    // A runnable is posted for every event with at most one pointer, so a
                    // one-finger drag queues one per move event; each only copies the current zoom
                    // flag.
                    huaweiMap?.uiSettings?.let { it.isScrollGesturesEnabled = it.isZoomGesturesEnabled }
                }, 200)
            }
        }

        // The event still reaches the MapView in every case, including during a pinch.
        return super.dispatchTouchEvent(ev)
    }

    override fun mapID(): Int {
        // The Android view id, which getDirectionFromVisibleArea compares against the id it is
        // asked about.
        return id
    }

    override fun markerManager(): MarkerManager3? {
        return markerManager
    }

    fun getHuaweiMapOption(): HuaweiMapOptions {
        // Throws a ClassCastException if the module's map options are of another type.
        return (mapModule.map.mapOptions() as HuaweiMapOptions)
    }

    override fun animateCameraWithNewPosition(cameraPosition: MapCameraPosition, animateDuration: Int, callBack: AbstractMapView.CameraAnimationCallback?) {
        val builder = CameraPosition.builder()
        // A value of -1 marks tilt or zoom as unset: tilt is left out of the camera position and
        // zoom keeps the current zoom. The target is always set.
        if (cameraPosition.tilt != -1F) {
            builder.tilt(cameraPosition.tilt)
        }
        if (cameraPosition.zoom != -1F) {
            builder.zoom(cameraPosition.zoom)
        } else {
            // If the map is not ready, zoom is left out of the built position.
            huaweiMap?.cameraPosition?.let { builder.zoom(it.zoom) }
        }
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(builder.target(LatLng(cameraPosition.lat, cameraPosition.lng)).build())
        // When huaweiMap is null nothing is animated and the callback is never invoked.
        huaweiMap?.animateCamera(cameraUpdate, animateDuration, CameraAnimationCallbackWrapper(callBack, this))
    }

    override fun clear() {
        huaweiMap?.clear()
    }

    override fun currentCameraPosition(): MapCameraPosition? {
        // Null until the map is ready.
        val hCamPosition = huaweiMap?.cameraPosition
        return hCamPosition?.let {
            MapCameraPosition.builder()
                    .tilt(it.tilt)
                    .zoom(it.zoom)
                    .target(it.target.latitude, it.target.longitude)
                    .build()
        }
    }


    // Returns 401 inside the visible area, 402 north, 403 south, 404 west, 405 east,
    // 406 north-west, 407 north-east, 408 south-west, 409 south-east and 400 when it can't be resolved.
    override fun getDirectionFromVisibleArea(mapId: Int, latitude: Double, longitude: Double): Int {
        if (id != mapId) return 400
        if (huaweiMap == null) return 400
        if (huaweiMap!!.projection.visibleRegion == null) return 400
        if (huaweiMap!!.projection.visibleRegion.latLngBounds == null) return 400

        val northeast: LatLng = huaweiMap!!.projection.visibleRegion.latLngBounds.northeast
        // Corners are projected to screen pixels so the point can be compared in screen space,
        // where y grows downward and the north-east corner has the smaller y.
        val northeastPoint: Point = huaweiMap!!.projection.toScreenLocation(northeast)
        val southwest: LatLng = huaweiMap!!.projection.visibleRegion.latLngBounds.southwest
        val southwestPoint: Point = huaweiMap!!.projection.toScreenLocation(southwest)
        val latLng = LatLng(latitude, longitude)
        val point: Point = huaweiMap!!.projection.toScreenLocation(latLng)
        val x: Int = point.x
        val y: Int = point.y
        // Example: with the north-east corner at (1000, 0) and the south-west one at (0, 1500), a
        // point at (−50, 700) gives 404 and one at (1200, −10) gives 407. A point exactly on an
        // edge counts as inside.
        return if (x < southwestPoint.x) {
            if (y < northeastPoint.y) {
                406
            } else if (y > southwestPoint.y) {
                408
            } else {
                404
            }
        } else if (x > northeastPoint.x) {
            if (y < northeastPoint.y) {
                407
            } else if (y > southwestPoint.y) {
                409
            } else {
                405
            }
        } else {
            if (y < northeastPoint.y) {
                402
            } else if (y > southwestPoint.y) {
                403
            } else {
                401
            }
        }
    }

    /**
     * Does nothing before the map is ready; the tag holds the caller id, and color and width are
     * applied after the line is added.
     */
    override fun drawPolyLine(id: Int, latLongs: List<LatLng3>, lineColor: Int, widthPx: Int) {
        huaweiMap?.let {
            val polylineOptions = PolylineOptions()
            polylineOptions.addAll(latLongs.map { LatLng(it.lat, it.lng) })
            // Removing the old line first keeps at most one line on the map per id.
            polylines[id]?.remove()
            val polyline = it.addPolyline(polylineOptions)
            polylines.put(id, polyline)
            polyline.tag = id
            polyline.color = lineColor
            polyline.width = widthPx.toFloat()
        }
    }

    /**
     * With no stroke color the outline is transparent and its width is not set; with a color but
     * no width, the width is 0.
     */
    override fun drawPolygon(id: Int, latLngs: List<LatLng3>, fillColor: Int, strokeColor: Int?, strokeWidthPx: Int?) {
        huaweiMap?.let {
            val polygonOptions = PolygonOptions()
            polygonOptions.addAll(latLngs.map { LatLng(it.lat, it.lng) })
            polygons[id]?.remove()
            val polygon = it.addPolygon(polygonOptions)
            polygons.put(id, polygon)
            polygon.tag = id
            polygon.fillColor = fillColor
            if (strokeColor != null) {
                polygon.strokeColor = strokeColor
                polygon.strokeWidth = strokeWidthPx?.toFloat() ?: 0f
            } else {
                polygon.strokeColor = Color.TRANSPARENT
            }
        }
    }

    /**
     * Registers this view with the module first, then runs create, start and resume, so the map
     * lifecycle follows attach and not the host screen.
     */
    override fun onAttach(savedInstanceState: Bundle?) {
        mapModule.setMapUtil(this)
        onCreate(savedInstanceState)
        onStart()
        onResume()
    }

    override fun onDetach() {
        // The id arrays are emptied before the map is cleared and the lifecycle is run down
        // through pause, stop and destroy.
        polygons.clear()
        polylines.clear()
        mapModule.setMapUtil(null)
        clear()
        onPause()
        onStop()
        onDestroy()
        removeAllViews()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Map setup needs the inflated view, so the async request is made here and not in the
        // constructor.
        getMapAsync(HuaweiMapReadyListener(this))
    }

    override fun removePolyLine(polyLineID: Int) {
        // An unknown id does nothing; a known one is dropped from the array and removed from the
        // map.
        polylines[polyLineID]?.let {
            polylines.remove(polyLineID)
            it.remove()
        }
    }

    override fun removePolygon(polygonID: Int) {
        polygons[polygonID]?.let {
            polygons.remove(polygonID)
            it.remove()
        }
    }

    override fun scrollMap(x: Float, y: Float) {
        // Pixel offsets animated over 250 ms; the events carry this view's id, 2010 on finish and
        // 2011 on cancel.
        val cameraUpdate = CameraUpdateFactory.scrollBy(x, y)
        huaweiMap?.animateCamera(cameraUpdate, 250, object : HuaweiMap.CancelableCallback {
            override fun onFinish() {
                mapModule.publishEvent(MapEvent(id, 2010))
            }

            override fun onCancel() {
                mapModule.publishEvent(MapEvent(id, 2011))
            }
        })
    }

    override fun setLocationIndicatorVisible(value: Boolean) {
        // Only turning the indicator on is gated: it returns unchanged when neither fine nor
        // coarse location is granted. Turning it off always goes through.
        if (value && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return
        // Any exception while toggling the location layer is swallowed, leaving the setting as it
        // was.
        try {
            huaweiMap?.let { hMap ->
                hMap.isMyLocationEnabled = value
            }
        } catch (exception: Exception) {
        }
    }

    override fun setMapLocked(value: Boolean) {
        // Turning both flags off keeps scrolling off too, because the delayed re-enable in
        // dispatchTouchEvent copies the zoom flag.
        huaweiMap?.uiSettings?.isScrollGesturesEnabled = !value
        huaweiMap?.uiSettings?.isZoomGesturesEnabled = !value
    }

    override fun setMapPadding(start: Int, top: Int, end: Int, bottom: Int) {
        // Stored even before the map is ready, so a later temporary padding can be undone.
        paddingStart = start
        paddingTop = top
        paddingEnd = end
        paddingBottom = bottom
        huaweiMap?.setPadding(start, top, end, bottom)
    }

    override fun setTrafficEnabled(value: Boolean) {
        huaweiMap?.isTrafficEnabled = value
    }

    override fun zoomToBoundingBox(id: Int, boundsLatLongs: List<LatLng3>, padding: Int) {
        // An empty list makes the bounds builder fail; that IllegalStateException is caught, so
        // nothing moves and no event is published.
        try {
            val latLngBoundBuilder = LatLngBounds.Builder()
            boundsLatLongs.forEach { latLngBoundBuilder.include(LatLng(it.lat, it.lng)) }
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBoundBuilder.build(), padding)
            // Events are published under the caller's id, not the view id.
            huaweiMap?.animateCamera(cameraUpdate, 250, ZoomBoundsCallback(id, this))
        } catch (e: IllegalStateException) {
        }
    }

    override fun zoomToBoundingBoxDifferentPaddings(id: Int, boundsLatLongs: List<LatLng3>, paddingStart: Int, paddingTop: Int, paddingEnd: Int, paddingBottom: Int) {
        try {
            val latLngBoundBuilder = LatLngBounds.Builder()
            boundsLatLongs.forEach { latLngBoundBuilder.include(LatLng(it.lat, it.lng)) }
            // Padding 0 here because the per-side padding is applied as map padding instead.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBoundBuilder.build(), 0)
            // The temporary padding is set before the animation starts and replaced right after
            // the call returns, using the values saved by setMapPadding, which start at 0.
            huaweiMap?.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
            huaweiMap?.animateCamera(cameraUpdate, 250, PaddedBoundsCallback(id, this))
            huaweiMap?.setPadding(this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom)
        } catch (e: IllegalStateException) {
        }
    }

}
