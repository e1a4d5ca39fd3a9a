/*
 * Sends the driver's rating of a ride as a RatingToPassengerRequest body in a PATCH to an absolute
 * v4 URL, with default headers from the BalyApiEndpoint set plus a bearer token when one exists.
 */
package cab.snapp.driver.ride.units.online.network

import app.core.BalyApiEndpoint
import app.core.BaseResponse
import app.core.NetworkAuthFacade
import app.core.RatingToPassengerRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.Path

// Calls default to the endpoint's headers plus a bearer token when one is available.
interface BalyNetworkOnlineRatingApiService {
    /**
     * Unlike BalyNetworkOnlineApiService.sendRateToPassenger, which puts the rate in the path and
     * uses RideHistoryApiTag headers, the rating travels in the body.
     */
    @PATCH("https://api.rides.example/v4/driver/ride/{rideId}/rating")
    @Suppress("kotlin:S6311")
    suspend fun sendDriverRating(
        @Path("rideId") rideId: String,
        @Body ratingToPassengerRequest: RatingToPassengerRequest,
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(BalyApiEndpoint::class).apply {
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            }
    ): BaseResponse
}
