/*
 * On each ride update, refreshes the ride and terminal state, caches the last known location on
 * the interactor, and restarts location tracking.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RideUpdateCollector(private val interactor: InRideInteractor) : FlowCollector<RideUpdateModel> {
    private var locationJob: Job? = null
    override suspend fun emit(value: RideUpdateModel) {
        interactor.handleEventUpdateRide(value)
        interactor.updateCurrentTerminal()
        interactor.dataProvider.locationUtil.getLastLocation().also {
            if (it != null) {
                interactor.lastLatitude = it.latitude
                interactor.lastLongitude = it.longitude
                // The bearing is stored in cameraZoom unchanged.
                interactor.cameraZoom = it.bearing
            }
        }
        // Cancelling the previous job keeps only one location collection running; without it, each
        // update would add another collector.
        locationJob?.cancel()
        locationJob = interactor.interactorScope.launch {
            interactor.dataProvider.locationUpdates().collect(LocationUpdateCollector(interactor))
        }
    }
}
