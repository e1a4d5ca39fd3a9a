package app.core

import cab.snapp.driver.ride.models.entities.ride.BaseRide
import cab.snapp.driver.ride.units.nextride.network.BalyNetworkNextRideApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class NextRideDataProvider @Inject constructor() : BaseDataProvider() {

    @Inject
    lateinit var nextRideApiService: BalyNetworkNextRideApiService

    @Inject
    lateinit var rideRepository: RideRepository

    @Inject
    lateinit var banningRepository: BanningRepository

    // region fetchCancelReasons
    suspend fun fetchCancelReasons(): CancelReasonsData? {
        // Reasons are fetched with the id from getNextRide(), the same ride that cancelling uses.
        val rideId = getNextRide()?.rideId ?: return null
        return withDispatcherAndErrorHandler { nextRideApiService.getCancelRideReasons(rideId) }
    }
    // endregion

    // region cancelNextRide
    suspend fun cancelNextRide(): CancelRideResponse? {
        // Without a next ride there is no id to cancel, so null is returned and no request is
        // sent.
        val rideId = getNextRide()?.rideId ?: return null
        val response = withDispatcherAndErrorHandler { nextRideApiService.getCancelRide(rideId) }

        // A ban is applied only when the server sends a non-blank reason; a null, empty or
        // whitespace-only reason bans nothing.
        response.banningReason?.let {
            if (it.isNotBlank()) banningRepository.ban(response.banningReason)
        }

        return response
    }
    // endregion

    // region sendCancelReason
    suspend fun sendCancelReason(cancelReasonId: Int): BaseResponse? {
        val rideId = getNextRide()?.rideId ?: return null
        return withDispatcherAndErrorHandler { nextRideApiService.sendCancelReason(rideId, cancelReasonId) }
    }
    // endregion

    fun getPassengerPhoneNumber(): String? = getNextRide()?.passengerPhone

    fun getNextRide(): BaseRide? = rideRepository.nextRide

    /** The next ride as the ride repository updates it; null once it is cleared. */
    fun getNextRideFlow(): Flow<BaseRide?> = rideRepository.nextRideEntity.asFlow().map { it.baseRide }
}
