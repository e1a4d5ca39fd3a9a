/*
 * Declares the contract for driving a map: feeding it driver and device locations, tracking a
 * desired destination marker, switching between update, zoom and moving states, exposing map
 * events as a Flow and holding the latest MapState.
 */
package app.core

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface MapControl {

    fun handleStateForNotShouldUpdateLocation()
    fun setDefaultLatLng(location: Location)
    fun onMyLocationButtonWithUpdateMap()
    fun resetMap()
    fun newLocationRetrieved(location : Location, isEta : Boolean)
    fun mapEvents() : Flow<MapEvent>
    /**
     * Called with no argument, the state passed is null.
     */
    fun updateMapWithNewState(state: MapState? = null)
    fun updateDesiredDestinationLocation(latLng: LatLng?)
    fun removeDesiredDestinationMapMarker()
    val desiredDestinationLocation: LatLng?
    fun handleStateUpdateMap()
    fun handleStateZoomOnDriverLocation()
    fun handleStateOnMapStartedMoving()
    fun setLastLocationDriver(driverLocation : Location)
    fun setSnappMapViewId(mapViewId: Int)
    fun setPaddings(paddingTop: Int = 0, paddingBottom: Int = 0, paddingSides: Int = 0)
    val module: BaseMapPresenter
    fun disabledUpdateCenterZoomLocation()
    var latestState: MapState
}
