/*
 * Collects map events and stores the camera's position as the interactor's current desired
 * destination.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class MapEventCollector(
    private val interactor: DesiredDestinationMainInteractor
) : FlowCollector<MapEvent> {

    override suspend fun emit(value: MapEvent) {
        // Only events of type 2000 that are also MapCameraEvent instances update the destination.
        if (value.type == 2000) {
            if (value is MapCameraEvent) {
                val coordinate = LatLng(value.latitude, value.longitude)
                interactor.currentDesiredDestination = coordinate
            }
        }
    }
}
