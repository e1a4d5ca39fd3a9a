/*
 * Fetches rating reasons and sends the driver's rating of a passenger through the injected API
 * service, running each call inside withDispatcherAndErrorHandler. Both lateinit fields are set by
 * field injection after construction, so calling a method before injection throws
 * UninitializedPropertyAccessException.
 */
package app.core

import cab.snapp.driver.ride.rating.units.rating.network.BalyNetworkRatingApiService
import core.RatingReasonsResponse
import javax.inject.Inject

class RatingDataProvider @Inject constructor() : BaseDataProvider() {

    @Inject lateinit var ratingApiService: BalyNetworkRatingApiService

    @Inject lateinit var rideRatingData: RideRatingData

    suspend fun getRatingReasons(rideId: String): RatingReasonsResponse {
        return withDispatcherAndErrorHandler { ratingApiService.getRatingReasons(rideId) }
    }

    /** Sends the driver's rating of the passenger for the ride in rideRatingData. */
    suspend fun submitRating(request: RatingToPassengerRequest): DriverRatingToPassengerResponse =
        sendDriverRating(rideRatingData.rideId, request)

    /**
     * Takes the ride id explicitly, whereas submitRating supplies rideRatingData.rideId for the
     * current ride.
     */
    suspend fun sendDriverRating(
        rideId: String,
        request: RatingToPassengerRequest
    ): DriverRatingToPassengerResponse {
        return withDispatcherAndErrorHandler {
            ratingApiService.sendDriverRating(rideId, request)
        }
    }
}
