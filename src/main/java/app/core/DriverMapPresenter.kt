/*
 * Keeps the driver's map in step with a single MapState snapshot. Each event handler replaces
 * latestState with a modified copy, and most then call updateMapWithNewState to redraw. The redraw
 * draws nothing until setSnappMapViewId has supplied a map id and a real driver location is known.
 * Once both exist, it clears the vehicle markers, applies the padding, zooms to the desired
 * destination or to the driver, and then redraws the driver marker. Every map change goes through
 * MapHelper, keyed by the map id and the marker tags in the companion object.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import cab.snapp.driver.R as AppR
import cab.snapp.driver.common.R
import cab.snapp.snapplocationkit.model.NullLocation
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/**
 * The Disposable returned by subscribe in init is not stored, and this annotation silences the
 * lint check about that discarded result.
 */
@SuppressLint("CheckResult")
class DriverMapPresenter(val mapModule: BaseMapPresenter, val context: Context, private val reportsAnalytics: Analytics2) :
    MapControl {

    /**
     * The value -1 means no map id has been set yet. While it holds, updateMapWithNewState returns
     * without touching the map.
     */
    private var snappMapViewId: Int = -1

    init {
        // Every emitted event is cast to MapEvent and forwarded to analytics. An event of any
        // other type would throw ClassCastException here.
        mapModule.eventsObservable.subscribe { reportsAnalytics.onMapReady(it as MapEvent) }
    }

    /**
     * MapState is only ever replaced through copy, never changed in place, so each handler reads
     * the latest snapshot and swaps in a new one.
     */
    override var latestState: MapState =
        MapState()

    override val desiredDestinationLocation: LatLng?
        get() = latestState.desiredDestinationCoordinates

    override val module: BaseMapPresenter get() = mapModule

    /**
     * This changes only the flag and does no redraw. The new value takes effect on the next state
     * update.
     */
    override fun disabledUpdateCenterZoomLocation() {
        latestState = latestState.copy(mustUpdateLocation = false)
    }

    override fun handleStateForNotShouldUpdateLocation() {
        latestState = latestState.copy(shouldUpdateLocation = false)
    }

    /**
     * Clearing this flag stops updateMapWithNewState from recentring on the driver when there is
     * no desired destination.
     */
    override fun handleStateOnMapStartedMoving() {
        latestState = latestState.copy(shouldZoomOnDriverLocation = false)
    }

    override fun handleStateUpdateMap() {
        latestState = latestState.copy(shouldUpdateLocation = true, mustUpdateLocation = true)
        updateMapWithNewState()
    }

    override fun handleStateZoomOnDriverLocation() {
        latestState = latestState.copy(shouldZoomOnDriverLocation = true)
        updateMapWithNewState()
    }

    /**
     * This exposes the same Rx event stream used in init as a Flow. The cast is unchecked.
     */
    override fun mapEvents(): Flow<MapEvent> = (mapModule.eventsObservable as Observable<MapEvent>).asFlow()

    /**
     * The new location replaces the stored one even when shouldUpdateMap is false, and the map is
     * redrawn in both cases.
     */
    override fun newLocationRetrieved(location: Location, shouldUpdateMap: Boolean) {
        latestState = latestState.copy(
            driverLocation = location,
            mustUpdateLocation = shouldUpdateMap,
        )
        updateMapWithNewState()
    }

    /**
     * This turns zoom-on-driver back on and redraws, so the map recentres at MAX_MAP_ZOOM unless a
     * desired destination is set.
     */
    override fun onMyLocationButtonWithUpdateMap() {
        latestState = latestState.copy(
            shouldZoomOnDriverLocation = true,
            shouldUpdateLocation = true,
        )
        updateMapWithNewState()
    }

    override fun removeDesiredDestinationMapMarker() {
        MapHelper.removeMarker(
            mapModule,
            snappMapViewId,
            DESIRED_DESTINATION_MARKER_TAG,
        )
    }

    override fun resetMap() {
        MapHelper.clearMap(mapModule, snappMapViewId)
        MapHelper.removeMarker(mapModule, snappMapViewId, ORIGIN_MARKER_TAG)
        MapHelper.removeMarker(mapModule, snappMapViewId, FIRST_DEST_MARKER_TAG)
        MapHelper.removeMarker(mapModule, snappMapViewId, SEC_DEST_MARKER_TAG)
        MapHelper.removeMarker(
            mapModule,
            snappMapViewId,
            DESIRED_DESTINATION_MARKER_TAG,
        )
        MapHelper.removeAllVehicles(mapModule, snappMapViewId)
    }

    /**
     * This goes straight to the map module at zoom 10 and does not change latestState.
     */
    override fun setDefaultLatLng(location: Location) {
        mapModule.setDefaultLocation(location.latitude, location.longitude, 10f)
    }

    override fun setLastLocationDriver(driverLocation: Location) {
        latestState = latestState.copy(driverLocation = driverLocation)
        updateMapWithNewState()
    }

    override fun setPaddings(topPadding: Int, footerPadding: Int, totalHeight: Int) {
        latestState = latestState.copy(
            topPadding = topPadding,
            footerPadding = footerPadding,
            totalHeight = totalHeight,
        )
        updateMapWithNewState()
    }

    override fun setSnappMapViewId(snappMapViewId: Int) {
        this.snappMapViewId = snappMapViewId
    }

    /**
     * A non-null location adds a pin anchored at its bottom centre (0.5, 1), so the pin's tip sits
     * on the coordinate. The map then zooms to fit both points, but only when the driver location
     * is known. A null location removes the pin and recentres on the driver.
     */
    override fun updateDesiredDestinationLocation(location: LatLng?) {
        latestState = latestState.copy(desiredDestinationCoordinates = location)
        if (location != null) {
            MapHelper.addDesiredDestinationMarker(
                baseMapPresenter = mapModule,
                tag = DESIRED_DESTINATION_MARKER_TAG,
                mapCode = snappMapViewId,
                lat = location.lat,
                lng = location.lng,
                markerIconResId = AppR.drawable.ic_favorite_destination_pin,
                anchorX = .5f,
                anchorY = 1f,
            )
            if (latestState.driverLocation !is NullLocation) zoomToRoute(
                driverLocation = latestState.driverLocation,
                destination = location,
                topPadding = latestState.topPadding,
                browsePadding = latestState.footerPadding,
                totalHeight = latestState.totalHeight,
            )
        } else {
            removeDesiredDestinationMapMarker()
            onMyLocationButtonWithUpdateMap()
        }
    }

    /**
     * A null argument falls back to latestState. A non-null argument is drawn but is not saved
     * into latestState.
     */
    override fun updateMapWithNewState(updatedState: MapState?) {
        val updatedStateNonNull: MapState = updatedState ?: latestState
        if (snappMapViewId == -1) {
            return
        }

        if (updatedStateNonNull.driverLocation is NullLocation) return

        // Remove all markers for vehicles on map
        MapHelper.removeAllVehicles(mapModule, snappMapViewId)

        MapHelper.setMapPadding(
            baseMapPresenter = mapModule,
            mapCode = snappMapViewId,
            bottomPadding = updatedStateNonNull.footerPadding,
            topPadding = updatedStateNonNull.topPadding,
            startPadding = DimensionUtils.convertDpToPixel(8f).toInt(),
            endPadding = DimensionUtils.convertDpToPixel(8f).toInt(),
        )

        // Because also returns its non-null receiver, the run block executes only when there is no
        // destination. So a destination always takes precedence over shouldZoomOnDriverLocation.
        updatedStateNonNull.desiredDestinationCoordinates?.also { desiredDestination ->
            zoomToRoute(
                updatedStateNonNull.driverLocation,
                desiredDestination,
                updatedStateNonNull.topPadding,
                updatedStateNonNull.footerPadding,
                updatedStateNonNull.totalHeight,
            )
        } ?: run {
            if (updatedStateNonNull.shouldZoomOnDriverLocation) {
                // Change map center and zoom
                MapHelper.changeCenterWithZoom(
                    mapModule,
                    snappMapViewId,
                    updatedStateNonNull.driverLocation.latitude,
                    updatedStateNonNull.driverLocation.longitude,
                    MAX_MAP_ZOOM,
                    -1f,
                )
            }
        }
        // Locking on the presenter keeps the remove-then-add of the driver marker from
        // interleaving with another thread running this same block.
        synchronized(this) {
            MapHelper.removeMarker(
                mapModule,
                snappMapViewId,
                DRIVER_MARKER_TAG,
            )
            // Adding a driver vehicle marker
            MapHelper.addVehicleMarker(
                mapModule,
                snappMapViewId,
                updatedStateNonNull.driverLocation.latitude,
                updatedStateNonNull.driverLocation.longitude,
                AppR.drawable.ic_snapp_st4_marker,
                .5f,
                .5f,
                updatedStateNonNull.driverLocation.bearing,
                1f,
                DRIVER_MARKER_TAG,
                -1f,
            )
        }
    }

    /**
     * This fits the driver and the destination into view. The two coordinate lists are parallel:
     * index 0 holds the destination and index 1 holds the driver.
     */
    private fun zoomToRoute(
        driverLocation: Location,
        destination: LatLng,
        topPadding: Int,
        browsePadding: Int,
        totalHeight: Int,
    ) {
        val matrixLat = ArrayList<Double>()
        matrixLat.add(destination.lat)
        matrixLat.add(driverLocation.latitude)

        val matrixLng = ArrayList<Double>()
        matrixLng.add(destination.lng)
        matrixLng.add(driverLocation.longitude)
        // Google maps get one uniform padding. Other providers get separate side, top and bottom
        // paddings.
        val isGoogleMap = mapModule.getMap() is GoogleMapProvider
        if (isGoogleMap) {
            MapHelper.zoomToBoundingBox(
                mapModule,
                snappMapViewId,
                matrixLat,
                matrixLng,
                context.resources.getDimension(R.dimen.padding_standard).toInt(),
            )
        } else {
            // Example: with topPadding 100 and margin_standard resolving to 16px, the top padding
            // becomes 100 + 64 = 164.
            val defaultTopPadding: Float =
                topPadding + context.resources.getDimension(R.dimen.margin_standard) * 4
            // Continuing the example, with browsePadding 300 the height must exceed 164 + 300 + 64
            // = 528. Otherwise no zoom happens, because the paddings would leave no room for the
            // route.
            if (totalHeight > defaultTopPadding + browsePadding + context.resources.getDimension(R.dimen.margin_standard) * 4) {
                MapHelper.zoomToBoundingBoxWithDifferentPaddingsCommand(
                    mapModule,
                    snappMapViewId,
                    matrixLat,
                    matrixLng,
                    DimensionUtils.convertDpToPixel(32f).toInt(),
                    defaultTopPadding.toInt(),
                    DimensionUtils.convertDpToPixel(32f).toInt(),
                    browsePadding,
                )
            }
        }
    }

    /**
     * Markers are added and removed by these tags, so a tag has to match exactly between the add
     * and the remove.
     */
    companion object {
        private const val ORIGIN_MARKER_TAG = "ORIGIN_MARKER_TAG"
        private const val FIRST_DEST_MARKER_TAG = "FIRST_DEST_MARKER_TAG"
        private const val SEC_DEST_MARKER_TAG = "SEC_DEST_MARKER_TAG"
        private const val DESIRED_DESTINATION_MARKER_TAG = "DESIRED_DESTINATION_MARKER_TAG"
        private const val DRIVER_MARKER_TAG = "DRIVER_MARKER_TAG"
        private const val MAX_MAP_ZOOM = 17f
    }
}
