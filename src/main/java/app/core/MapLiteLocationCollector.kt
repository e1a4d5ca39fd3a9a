/*
 * Handles location events by redrawing the driver's marker on the view's map and recentering the
 * camera on it when the UI state asks for that. Any event other than a retrieved location is
 * ignored.
 */
package app.core

import androidx.compose.runtime.State
import cab.snapp.driver.R
import kotlinx.coroutines.flow.FlowCollector

internal class MapLiteLocationCollector(
    private val view: MapLiteView,
    private val state: State<MapLiteUIState>
) : FlowCollector<LocationEvent> {
    override suspend fun emit(event: LocationEvent) = run {
        when (event) {
            is LocationEvent.OnLocationRetrieved -> {
                val location = event.location
                // The state is read as each event arrives, so the current zoom flag applies rather
                // than the one from construction.
                val uiState = state.value

                // Clearing the existing vehicles first leaves a single driver marker as the
                // location changes.
                MapHelper.removeAllVehicles(view.mapModule, view.snappMapView.id)
                MapHelper.addVehicleMarker(
                    view.mapModule,
                    view.snappMapView.id,
                    location.latitude,
                    location.longitude,
                    R.drawable.ic_snapp_st4_marker,
                    view.markerAnchor,
                    view.markerAnchor,
                    location.bearing,
                    1f,
                    "DRIVER_MARKER_TAG",
                    -1f
                )

                // Zoom level and marker anchor are fixed values taken from the view.
                if (uiState.shouldZoomOnDriverLocation) {
                    MapHelper.changeCenterWithZoom(
                        view.mapModule,
                        view.snappMapView.id,
                        location.latitude,
                        location.longitude,
                        view.zoomLevel,
                        -1f
                    )
                }
            }
            else -> Unit
        }
    }
}
