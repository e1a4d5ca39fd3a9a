/*
 * Puts a Mapbox MapView behind the app's map contract. onAttach asks for the map asynchronously
 * and drives the MapView lifecycle. initMap then stores the map and loads the configured style,
 * and setupMap sets up the camera, gestures, listeners and annotation managers once per attach.
 * Draw calls keep the polylines, polygons and gateway annotations they create in maps keyed by the
 * caller's ids, so a later draw replaces the old shape and a remove can find it. Camera animations
 * report finish or cancel to the presenter as MapEvent codes, and onDetach undoes all of this
 * before stopping the MapView.
 */
package cab.snapp.mapmodule.mapbox.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.collection.SparseArrayCompat
import androidx.core.content.ContextCompat

import com.mapbox.mapboxsdk.annotations.Polygon
import com.mapbox.mapboxsdk.annotations.PolygonOptions
import com.mapbox.mapboxsdk.annotations.Polyline
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.Circle
import com.mapbox.mapboxsdk.plugins.annotation.CircleManager
import com.mapbox.mapboxsdk.plugins.annotation.CircleOptions
import com.mapbox.mapboxsdk.plugins.annotation.Fill
import com.mapbox.mapboxsdk.plugins.annotation.FillManager
import com.mapbox.mapboxsdk.plugins.annotation.FillOptions
import com.mapbox.mapboxsdk.plugins.annotation.Line
import com.mapbox.mapboxsdk.plugins.annotation.LineManager
import com.mapbox.mapboxsdk.plugins.annotation.LineOptions
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions
import com.mapbox.mapboxsdk.utils.ColorUtils

import app.core.BaseMapPresenter
import app.core.CameraMoveCanceledListener
import com.mapbox.android.core.permissions.PermissionsManager
import app.core.MapBoxMarkerManager
import app.core.MapCameraIdleListener
import app.core.MapCameraMoveListener
import app.core.MapCameraPosition
import app.core.MapClickPublisher
import app.core.MapConfig
import app.core.MapEvent
import app.core.LatLng as MapLatLng
import app.core.MapUtilContract
import app.core.AbstractMapView as MapViewContract
import app.core.MarkerManager3 as MarkerManager
import core.ScaleListener
import core.StyleLoadedCallback

class MapBoxView : MapView, MapViewContract, MapViewContract.AreaGatewayHandler, MapUtilContract {
    // declaration map {start}
    @JvmField var mapboxMap: MapboxMap? = null
    /**
     * Keyed by caller ids; also holds the outline polyline that drawPolygon adds under the
     * polygon's own id.
     */
    private val polylines: SparseArrayCompat<Polyline>
    private val polygons: SparseArrayCompat<Polygon>
    /**
     * Each gateway id maps to all its circles, two per gateway point.
     */
    private val gatewayCircles: LinkedHashMap<String, MutableList<Circle>>
    /**
     * Values may be null when no fill manager exists, because drawAreaGateway stores whatever
     * create returned.
     */
    private val gatewayFills: LinkedHashMap<String, Fill?>
    private val gatewayLines: LinkedHashMap<String, Line>
    /**
     * Annotation managers exist only after setupMap ran with a loaded style; until then gateway
     * calls do nothing through the safe calls.
     */
    private var circleManager: CircleManager? = null
    private var lineManager: LineManager? = null
    private var fillManager: FillManager? = null
    private var markerController: MapBoxMarkerManager? = null
    private var scaleGestureDetector: ScaleGestureDetector? = null
    /**
     * Number of fingers currently down, kept by dispatchTouchEvent; multi-finger gestures go to
     * the scale detector instead of the map.
     */
    private var touchPointerCount = DEFAULT_INT
    /**
     * Makes setupMap run its body once per attach; onDetach resets it so the next attach sets the
     * map up again.
     */
    private var styleInitialized = false
    override lateinit var mapModule: BaseMapPresenter

    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        polylines = SparseArrayCompat()
        polygons = SparseArrayCompat()
        gatewayCircles = LinkedHashMap()
        gatewayFills = LinkedHashMap()
        gatewayLines = LinkedHashMap()
    }

    /**
     * Read fresh from the presenter on each access, so mapModule must be set before any map
     * callback runs.
     */
    private val mapBoxOption: MapConfig get() = mapModule.map.mapOptions() as MapConfig
    // declaration map {end}

    private fun initMap(map: MapboxMap) {
        map.uiSettings.isLogoEnabled = false
        map.uiSettings.isAttributionEnabled = false
        mapboxMap = map
        // Created before setupMap, so markerManager() is ready when the 2012 event is published.
        markerController = MapBoxMarkerManager(context, map)
        // With a style URL, setup is left to StyleLoadedCallback; without one, setupMap runs at
        // once with no style, so no annotation managers are created.
        if (mapBoxOption.mapStyleUrl != null) {
            map.setStyle(Style.Builder().fromUri(mapBoxOption.mapStyleUrl!!), StyleLoadedCallback(this))
        } else {
            setupMap(null)
        }
    }

    /**
     * Built once with this view and registered in setupMap; the same instances must be passed to
     * the remove calls in onDetach.
     */
    private val cameraIdleListener: MapCameraIdleListener = MapCameraIdleListener(this)

    private val cameraMoveStartedListener: MapCameraMoveListener = MapCameraMoveListener(this)

    private val cameraMoveCancelListener: CameraMoveCanceledListener = CameraMoveCanceledListener(this)

    private val mapClickListener: MapClickPublisher = MapClickPublisher(this)

    fun setupMap(style: Style?) {
        if (!styleInitialized) {
            val map = mapboxMap
            // Starts the camera at the presenter's default position before the listeners are
            // added.
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(mapModule.defaultLat, mapModule.defaultLng), mapModule.defaultZoom.toDouble()))
            styleInitialized = true
            scaleGestureDetector = ScaleGestureDetector(context, ScaleListener(this))
            // The location component needs both a loaded style and a granted location permission;
            // otherwise it is left inactive.
            if (map != null && map.style != null && PermissionsManager.areLocationPermissionsGranted(context)) {
                val locationComponent = map.locationComponent
                locationComponent.activateLocationComponent(LocationComponentActivationOptions.Builder(context, map.style!!).build())
                locationComponent.isLocationComponentEnabled = mapBoxOption.isEnableLocationComponent
                locationComponent.renderMode = 18
            }
            map?.let {
                it.uiSettings.isRotateGesturesEnabled = false
                it.uiSettings.isTiltGesturesEnabled = false
                it.uiSettings.logoGravity = Gravity.START or Gravity.BOTTOM
                // Users cannot zoom outside 4 to 18, and rotate and tilt gestures are turned off,
                // so the camera stays flat and north-up.
                it.setMinZoomPreference(4.0)
                it.setMaxZoomPreference(18.0)
                it.addOnCameraIdleListener(cameraIdleListener)
                it.addOnCameraMoveStartedListener(cameraMoveStartedListener)
                it.addOnCameraMoveCancelListener(cameraMoveCancelListener)
                it.addOnMapClickListener(mapClickListener)
                // Published only after all listeners are registered, and only when a map exists.
                mapModule.publishEvent(MapEvent(id, 2012))
            }
            if (style != null) {
                // Gateway lines and fills share one minimum zoom from config, while gateway
                // circles use a separate one, so the two can appear at different zoom levels.
                lineManager = LineManager(this, map!!, style, null, GeoJsonOptions().withMinZoom(mapBoxOption.minimumZoomLevelToRevealAreaGateways))
                fillManager = FillManager(this, map, style, null, GeoJsonOptions().withMinZoom(mapBoxOption.minimumZoomLevelToRevealAreaGateways))
                circleManager = CircleManager(this, map, style, null, GeoJsonOptions().withMinZoom(mapBoxOption.minimumZoomLevelToRevealGateways))
            }
        }
    }

    private fun setTrafficLayerVisibility(isVisible: Boolean) {
        // getStyle runs the lambda only once the style is loaded, so a call made earlier takes
        // effect when loading finishes.
        mapboxMap?.getStyle { applyTrafficLayerVisibility(this, isVisible, it) }
    }

    override fun clear() {
        mapboxMap?.let { map ->
            if (map.style != null) {
                markerController?.let {
                    for (layer in it.vehicleMarkers.values) {
                        // Each marker layer's id also names its source and image, so the one id
                        // removes all three.
                        map.style!!.removeLayer(layer!!)
                        map.style!!.removeSource(layer.id)
                        map.style!!.removeImage(layer.id)
                    }
                    for (layer in it.addedMarkers.values) {
                        map.style!!.removeLayer(layer)
                        map.style!!.removeSource(layer.id)
                        map.style!!.removeImage(layer.id)
                    }
                }
            }
        }
    }

    override fun currentCameraPosition(): MapCameraPosition? {
        return mapboxMap?.let {
            // Returns null when there is no map or no camera position; doubles are narrowed to
            // floats for the contract type.
            it.cameraPosition?.let { cameraPosition ->
                MapCameraPosition
                    .builder()
                    .tilt(cameraPosition.tilt.toFloat())
                    .zoom(cameraPosition.zoom.toFloat())
                    .target(cameraPosition.target.latitude, cameraPosition.target.longitude)
                    .build()
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun setLocationIndicatorVisible(value: Boolean) {
        // Only turning the indicator on needs fine or coarse location permission; turning it off
        // is always tried.
        if (value && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        try {
            val locationComponent = mapboxMap?.locationComponent
            // Any exception from the location component is swallowed, for example when setupMap
            // never activated it.
            locationComponent?.isLocationComponentEnabled = value
        } catch (ignored: Exception) {
        }
    }

    override fun removeAreaGateway(gatewayId: String) {
        // An empty id is ignored.
        if (gatewayId.isNotEmpty()) {
            // remove circle operation
            if (gatewayId.isNotEmpty() && gatewayCircles.containsKey(gatewayId)) {
                // Deletes the annotations from the map only; the map entries stay until
                // drawAreaGateway overwrites them or onDetach clears them.
                circleManager?.delete(gatewayCircles[gatewayId])
            }
            // remove fill operation
            if (gatewayId.isNotEmpty() && gatewayFills.containsKey(gatewayId)) {
                fillManager?.delete(gatewayFills[gatewayId])
            }
            // remove line operation
            if (gatewayId.isNotEmpty() && gatewayLines.containsKey(gatewayId)) {
                lineManager?.delete(gatewayLines[gatewayId])
            }
        }
    }

    override fun drawAreaGateway(
        gatewayId: String,
        coordinates: List<MapLatLng>,
        gatewaysCoordinates: List<MapLatLng>,
        fillColor: Int,
        strokeColor: Int,
        strokeWidth: Int,
        bigCircleRadiusWith: Int,
        smallCircleRadiusWith: Int,
        bigCircleStrokeWith: Int,
        smallCircleStrokeWith: Int
    ) {
        // Clears any earlier drawing under this id first, so redrawing a gateway replaces it.
        removeAreaGateway(gatewayId)
        val latlngs: MutableList<LatLng> = ArrayList(coordinates.size)
        for (item in coordinates) {
            latlngs.add(LatLng(item.lat, item.lng))
        }
        // A fill takes a list of rings; the coordinates form the single outer ring.
        val latlngss: MutableList<List<LatLng>> = ArrayList()
        latlngss.add(latlngs)
        val fill = fillManager?.create(FillOptions().withLatLngs(latlngss).withFillColor(ColorUtils.colorToRgbaString(fillColor)))
        gatewayFills[gatewayId] = fill
        // The line follows the coordinates as given and is closed only if the input repeats its
        // first point.
        val line = lineManager?.create(LineOptions().withLatLngs(latlngs).withLineColor(ColorUtils.colorToRgbaString(strokeColor)).withLineWidth(strokeWidth.toFloat()))

        line?.let {
            gatewayLines[gatewayId] = it
        }
        val circleLatLngs: MutableList<LatLng> = ArrayList(gatewaysCoordinates.size)
        for (item in gatewaysCoordinates) {
            circleLatLngs.add(LatLng(item.lat, item.lng))
        }
        val circleOptions: MutableList<CircleOptions> = ArrayList()
        // Each gateway point gets two circles at the same spot, big first and then small, both
        // filled with the stroke color and ringed in white; 3 points give 6 circles.
        for (i in circleLatLngs.indices) {
            circleOptions.add(CircleOptions()
                .withLatLng(circleLatLngs[i])
                .withCircleColor(ColorUtils.colorToRgbaString(strokeColor))
                .withCircleStrokeColor(ColorUtils.colorToRgbaString(Color.WHITE))
                .withCircleStrokeWidth(bigCircleStrokeWith.toFloat())
                .withCircleRadius(bigCircleRadiusWith.toFloat()))
            circleOptions.add(CircleOptions()
                .withLatLng(circleLatLngs[i])
                .withCircleColor(ColorUtils.colorToRgbaString(strokeColor))
                .withCircleStrokeColor(ColorUtils.colorToRgbaString(Color.WHITE))
                .withCircleStrokeWidth(smallCircleStrokeWith.toFloat())
                .withCircleRadius(smallCircleRadiusWith.toFloat()))
        }
        circleManager?.create(circleOptions)?.let {
            gatewayCircles[gatewayId] = it
        }
    }

    override fun zoomToBoundingBox(id: Int, boundsLatLongs: List<MapLatLng>, padding: Int) {
        try {
            val bounds = LatLngBounds.Builder()
            for (latLng in boundsLatLongs) {
                bounds.include(LatLng(latLng.lat, latLng.lng))
            }
            // Builds bounds that cover all the given points, then fits them inside the padding.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds.build(), padding)
            // Animates for 250 ms; ZoomCallback publishes finish or cancel events tagged with the
            // caller's id.
            mapboxMap?.animateCamera(cameraUpdate, 250, ZoomCallback(id, this))
        } catch (ignored: Exception) {
        }
    }

    override fun zoomToBoundingBoxDifferentPaddings(
        id: Int,
        boundsLatLongs: List<MapLatLng>,
        paddingStart: Int,
        paddingTop: Int,
        paddingEnd: Int,
        paddingBottom: Int
    ) {
        try {
            val bounds = LatLngBounds.Builder()
            for (latLng in boundsLatLongs) {
                bounds.include(LatLng(latLng.lat, latLng.lng))
            }
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds.build(), paddingStart, paddingTop, paddingEnd, paddingBottom)
            // Same as zoomToBoundingBox but with padding for each side, reported through
            // PaddedZoomCallback's separate event codes.
            mapboxMap?.animateCamera(cameraUpdate, 250, PaddedZoomCallback(id, this))
        } catch (ignored: Exception) {
        }
    }

    override fun animateCameraWithNewPosition(cameraPosition: MapCameraPosition, animateDuration: Int, callBack: MapViewContract.CameraAnimationCallback?) {
        // Padding is reset to zero for this animation, and bearing is never set.
        val mapBoxCameraPositionBuilder = CameraPosition
            .Builder()
            .padding(0.0, 0.0, 0.0, 0.0)
        // -1 means leave tilt unchanged; the builder then keeps the current value.
        if (cameraPosition.tilt != -1f) {
            mapBoxCameraPositionBuilder.tilt(cameraPosition.tilt.toDouble())
        }
        if (cameraPosition.zoom != -1f) {
            mapBoxCameraPositionBuilder.zoom(cameraPosition.zoom.toDouble())
        }
        mapBoxCameraPositionBuilder.target(LatLng(cameraPosition.lat, cameraPosition.lng))
        val mapBoxCameraUpdate = CameraUpdateFactory.newCameraPosition(mapBoxCameraPositionBuilder.build())
        // With no map, the contract callback is never called.
        mapboxMap?.let {
            it.animateCamera(mapBoxCameraUpdate, animateDuration, CameraAnimationCallback(callBack, this))
        }
    }

    override fun drawPolyLine(id: Int, latLongs: List<MapLatLng>, lineColor: Int, widthPx: Int) {
        val latLongsList = latLongs.map {
            LatLng(it.lat, it.lng)
        }
        mapboxMap?.let { map ->
            removePolyLine(id)
            map.addPolyline(PolylineOptions().addAll(latLongsList))?.let {
                polylines.put(id, it)
                it.color = lineColor
                it.width = widthPx.toFloat()
            }
        }
    }

    override fun drawPolygon(id: Int, latLngs: List<MapLatLng>, fillColor: Int, strokeColor: Int?, strokeWidthPx: Int?) {
        // Mutable because an outline path may be appended below.
        val latlongs = latLngs.map { LatLng(it.lat, it.lng) }.toMutableList()
        mapboxMap?.let { map ->
            removePolygon(id)
            // Replaces any polygon and outline already under this id.
            map.addPolygon(PolygonOptions().addAll(latlongs))?.let {
                polygons.put(id, it)
                it.fillColor = fillColor
                if (strokeColor != null) {
                    // Adding the first and second points again closes the outline and draws the
                    // first edge a second time; [A,B,C] becomes [A,B,C,A,B]. strokeWidthPx must be
                    // given whenever strokeColor is.
                    latlongs.add(latlongs[0])
                    latlongs.add(latlongs[1])
                    map.addPolyline(PolylineOptions().addAll(latlongs))?.let { mapboxPolyline ->
                        mapboxPolyline.width = strokeWidthPx!!.toFloat()
                        mapboxPolyline.color = strokeColor
                        // Stored under the polygon's id, which is why removePolygon also removes
                        // the polyline with that id.
                        polylines.put(id, mapboxPolyline)
                    }
                } else {
                    // Color int 0 is fully transparent, so a polygon without a stroke color shows
                    // no border.
                    it.setStrokeColor(0)
                }
            }
        }
    }

    override fun markerManager(): MarkerManager? {
        // Null until initMap has run.
        return markerController
    }

    override fun removePolyLine(polyLineID: Int) {
        polyLineID.let {
            polylines.get(it)?.let { p ->
                polylines.remove(polyLineID)
                p.remove()
            }
        }
    }

    override fun removePolygon(polygonID: Int) {
        polygonID.let {
            polygons.get(it)?.let { p ->
                polygons.remove(polygonID)
                p.remove()
            }
        }
        // Also removes the outline drawPolygon stored under the same id; a separate drawPolyLine
        // using that id is removed as well.
        polygonID.let {
            polylines.get(it)?.let { p ->
                polylines.remove(polygonID)
                p.remove()
            }
        }
    }

    override fun mapID(): Int {
        return id
    }

    // Codes 401-409 tell on which side of the visible region the point lies; 400 when it can't be told
    override fun getDirectionFromVisibleArea(mapId: Int, latitude: Double, longitude: Double): Int {
        mapboxMap?.let {
            // Only answers for this view's own id and while a visible region exists; otherwise it
            // falls through to 400.
            if (id == mapId && it.projection.visibleRegion.latLngBounds != null) {
                val mapboxProjection = it.projection
                val northEastScreenLocation: PointF = mapboxProjection.toScreenLocation(mapboxProjection.visibleRegion.latLngBounds.northEast)
                val northWestScreenLocation: PointF = mapboxProjection.toScreenLocation(mapboxProjection.visibleRegion.latLngBounds.northWest)
                val southWestScreenLocation: PointF = mapboxProjection.toScreenLocation(mapboxProjection.visibleRegion.latLngBounds.southWest)
                val southEastScreenLocation: PointF = mapboxProjection.toScreenLocation(mapboxProjection.visibleRegion.latLngBounds.southEast)
                val testPointScreenLocation: PointF = mapboxProjection.toScreenLocation(LatLng(latitude, longitude))
                // Compares screen pixels, where y grows downward. Left of the west edge gives 406
                // above, 408 below and 404 between; right of the east edge gives 407, 409 and 405;
                // between the edges gives 402 above, 403 below and 401 inside.
                if (testPointScreenLocation.x < northWestScreenLocation.x) {
                    return if (testPointScreenLocation.y < northWestScreenLocation.y) {
                        406
                    } else if (testPointScreenLocation.y > southWestScreenLocation.y) {
                        408
                    } else {
                        404
                    }
                } else if (testPointScreenLocation.x > northEastScreenLocation.x) {
                    return if (testPointScreenLocation.y < northEastScreenLocation.y) {
                        407
                    } else if (testPointScreenLocation.y > southEastScreenLocation.y) {
                        409
                    } else {
                        405
                    }
                } else {
                    return if (testPointScreenLocation.y < northWestScreenLocation.y) {
                        402
                    } else if (testPointScreenLocation.y > southWestScreenLocation.y) {
                        403
                    } else {
                        401
                    }
                }
            }
        }
        return 400
    }

    override fun scrollMap(x: Float, y: Float) {
        // Get center of map
        val mapCenter = mapboxMap?.cameraPosition?.target ?: return
        // Offsets are added straight to degrees: x = 500 and y = -200 move the center by +0.005
        // longitude and -0.002 latitude, and positive y moves north.
        val newLatitude = mapCenter.latitude + y / 100000
        val newLongitude = mapCenter.longitude + x / 100000
        val cameraPosition = LatLng(newLatitude, newLongitude)
        // A 250 ms animation whose end is published as event 2010 when it finishes or 2011 when it
        // is cancelled.
        mapboxMap?.animateCamera(CameraUpdateFactory.newLatLng(cameraPosition), 250, object : MapboxMap.CancelableCallback {
            override fun onFinish() {
                mapModule.publishEvent(MapEvent(id, 2010))
            }

            override fun onCancel() {
                mapModule.publishEvent(MapEvent(id, 2011))
            }
        })
    }

    override fun setTrafficEnabled(value: Boolean) {
        setTrafficLayerVisibility(value)
    }

    override fun setMapPadding(start: Int, top: Int, end: Int, bottom: Int) {
        try {
            mapboxMap?.setPadding(start, top, end, bottom)
        } catch (e: Exception) {
        }
    }

    override fun setMapLocked(value: Boolean) {
        // Locking blocks both scrolling and zooming; dispatchTouchEvent turns scrolling back on
        // only while zoom gestures are enabled, so a lock is kept.
        mapboxMap?.uiSettings?.isScrollGesturesEnabled = !value
        mapboxMap?.uiSettings?.isZoomGesturesEnabled = !value
    }

    override fun onAttach(savedInstanceState: Bundle?) {
        // Registers this view with the presenter before the map is ready, so callers may reach it
        // while mapboxMap is still null.
        mapModule.setMapUtil(this)
        try {
            // initMap runs later, when the map is ready; errors raised while asking for it are
            // swallowed.
            getMapAsync { mapboxMap: MapboxMap ->
                initMap(mapboxMap)
            }
        } catch (ignored: Exception) {
        }
        // Drives the MapView lifecycle forward in the order create, start, resume; onDetach runs
        // the reverse.
        onCreate(savedInstanceState)
        onStart()
        onResume()
    }

    override fun onDetach() {
        mapModule.setMapUtil(null)
        polygons.clear()
        polylines.clear()
        mapboxMap?.let {
            // The same listener instances added in setupMap are removed so they no longer run for
            // this view.
            it.removeOnCameraIdleListener(cameraIdleListener)
            it.removeOnCameraMoveStartedListener(cameraMoveStartedListener)
            it.removeOnCameraMoveCancelListener(cameraMoveCancelListener)
            it.removeOnMapClickListener(mapClickListener)
        }
        // Managers are destroyed before the MapView is destroyed below, then set to null so
        // gateway calls do nothing until the next setup.
        circleManager?.onDestroy()
        lineManager?.onDestroy()
        fillManager?.onDestroy()
        circleManager = null
        lineManager = null
        fillManager = null
        gatewayCircles.clear()
        gatewayFills.clear()
        gatewayLines.clear()
        styleInitialized = false
        // Runs before onDestroy, while the style still holds the marker layers.
        clear()
        onPause()
        onStop()
        onDestroy()
        // Child views are removed after the lifecycle has been stopped.
        removeAllViews()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        var res = false
        // Until setupMap creates the detector, no touch reaches the map and false is returned.
        scaleGestureDetector?.let {
            when (ev.action and MotionEvent.ACTION_MASK) {
                // The action is masked so pointer-down and pointer-up events match whichever
                // finger index they carry.
                MotionEvent.ACTION_DOWN -> touchPointerCount = 1
                MotionEvent.ACTION_UP -> touchPointerCount = DEFAULT_INT
                MotionEvent.ACTION_POINTER_DOWN -> touchPointerCount++
                MotionEvent.ACTION_POINTER_UP -> touchPointerCount--
                else -> {
                }
            }
            // With two or more fingers, map scrolling is turned off and only the scale detector
            // sees the event; the map gets none of it.
            if (touchPointerCount > 1) {
                mapboxMap?.uiSettings?.isScrollGesturesEnabled = false
                it.onTouchEvent(ev)
            } else {
                // Scrolling comes back 200 ms later, but only if at most one finger is still down
                // and the map is not locked.
                Handler().postDelayed({ if (touchPointerCount <= 1 && mapboxMap?.uiSettings?.isZoomGesturesEnabled == true) mapboxMap?.uiSettings?.isScrollGesturesEnabled = true }, 200)
                res = super.dispatchTouchEvent(ev)
            }
        }
        return res
    }

    // Zoom change for a pinch whose span went from startSpan to endSpan
    fun getZoomLevel(startSpan: Float, endSpan: Float): Float {
        // Zoom changes by one level for each factor of 1.55 in span: 100 to 155 gives +1, and 200
        // to 100 gives about -1.58.
        return (Math.log((endSpan / startSpan).toDouble()) / Math.log(1.55)).toFloat()
    }

    fun zoom(value: Float) {
        // Moves relative to the current zoom at once, with no animation.
        mapboxMap?.moveCamera(CameraUpdateFactory.zoomBy(value.toDouble()))
    }

    companion object {
        const val DEFAULT_INT: Int = 0

        /**
         * Companion function that receives the view so it can read the configured traffic layer
         * prefix.
         */
        private fun applyTrafficLayerVisibility(view: MapBoxView, isVisible: Boolean, style: Style) {
            for (layer in style.layers) {
                // Every layer whose id starts with the prefix is switched; other layers are left
                // alone.
                if (layer != null && layer.id.startsWith(view.mapBoxOption.trafficLayerPrefix)) {
                    if (isVisible) {
                        layer.setProperties(PropertyFactory.visibility(Property.VISIBLE))
                    } else {
                        layer.setProperties(PropertyFactory.visibility(Property.NONE))
                    }
                }
            }
        }
    }
}
