/*
 * Gathers shift status and data, availability, idle state and events behind one injected class. Rx
 * streams from the repositories are exposed as coroutine Flows through asFlow. finishShift is the
 * only network call, and it runs inside the base class's withDispatcherAndErrorHandler.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.DriverStatusEnum
import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftItemResponseModel
import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftStatusEnum
import cab.snapp.driver.models.dataAccessLayer.entities.status.StatusEntity
import cab.snapp.driver.shift.units.core.network.BalyNetworkShiftCoreApiService
import cab.snapp.eventmanager.Event
import cab.snapp.eventmanager.model.SnappEventModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class ShiftCoreDataProvider @Inject constructor(
    private val shiftRepository: ShiftRepository,
    private val statusRepository: DriverStatusManager,
    private val stateRepository: StateRepository,
    private val coreApiService: BalyNetworkShiftCoreApiService,
    private val locationUtil: LocationDataManager,
    private val eventsFlow: Flow<Event>
) : BaseDataProvider() {

    /**
     * Public flag for callers to set and read; nothing in this class touches it.
     */
    var waitingForRideFinish: Boolean = false

    suspend fun finishShift(): Boolean {
        return withDispatcherAndErrorHandler {
            // Sends the last known location, using 0.0 for a coordinate when no location is
            // available, and returns the response's shouldGoOffline flag.
            coreApiService.finishShift(
                LocationCoordinates(
                    lat = locationUtil.getLastLocation()?.latitude ?: 0.0,
                    lng = locationUtil.getLastLocation()?.longitude ?: 0.0
                )
            ).shouldGoOffline
        }
    }

    fun updateShiftStatus(shiftStatus: ShiftStatusEnum) {
        shiftRepository.shiftStatus = shiftStatus
    }

    fun getShiftCurrentStatus() = shiftRepository.shiftStatus

    fun getShiftDataFlow(): SharedFlow<ShiftItemResponseModel> {
        return shiftRepository.shiftDataFlow
    }

    fun bikerAvailabilityStatusFlow(): Flow<StatusEntity> {
        return statusRepository.getStatusEntity().asFlow()
    }

    fun bikerIdleStateFlow(): Flow<StateEntity> {
        // hide() exposes the state stream without its subject type before it is turned into a
        // Flow.
        return stateRepository.getStateEntity().hide().asFlow()
    }

    fun isBikerAvailable(): Boolean {
        return statusRepository.isAvailable()
    }

    fun updateDriverStatus(status: DriverStatusEnum) {
        statusRepository.setStatus(status.value)
    }

    fun eventUpdates(): Flow<SnappEventModel> =
        eventsFlow.distinctWithExpiry().filter { it is SnappEventModel }.map { it as SnappEventModel }

    fun isBikerIdle(): Boolean {
        val state = stateRepository.getStateEntity().value
        // Idle means the current state is online or offline; a missing state counts as not idle.
        return state != null && (state.isOnline || state.isOffline)
    }

    fun isBikerWaitingForOffer(): Boolean {
        // Reads the current state's isOnline and treats a missing state as false.
        return stateRepository.getStateEntity().value?.isOnline ?: false
    }
}
