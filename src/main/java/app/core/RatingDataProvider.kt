package app.core

import cab.snapp.driver.ride.rating.units.rating.network.BalyNetworkRatingApiService
import javax.inject.Inject

/**
 * Suspend wrappers over ratingApiService. Each call goes through withDispatcherAndErrorHandler, so
 * callers get its dispatcher and error behaviour.
 */
class RatingDataProvider @Inject constructor() : BaseDataProvider() {

    @Inject lateinit var ratingApiService: BalyNetworkRatingApiService

    @Inject lateinit var rideRatingData: RideRatingData

    suspend fun getRatingReasons(rideId: String): RatingReasonsResponse {
        return withDispatcherAndErrorHandler { ratingApiService.getRatingReasons(rideId) }
    }

    suspend fun sendDriverRating(
        rideId: String,
        request: RatingToPassengerRequest
    ): DriverRatingToPassengerResponse {
        return withDispatcherAndErrorHandler {
            ratingApiService.sendDriverRating(rideId, request)
        }
    }
}
