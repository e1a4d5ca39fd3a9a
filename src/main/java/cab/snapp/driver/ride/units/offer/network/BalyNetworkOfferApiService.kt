/*
 * Accepts a ride with a PATCH to an absolute URL that has rideId inserted as a path segment, and
 * suspends until an AcceptRideResponse arrives; default headers come from the RideHistoryApiTag
 * set.
 */
package cab.snapp.driver.ride.units.offer.network

import app.core.AcceptRideResponse
import app.core.NetworkAuthFacade
import app.core.RideHistoryApiTag
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.Path

// Calls default to the endpoint's headers plus a bearer token when one is available.
interface BalyNetworkOfferApiService {
    @PATCH("https://api.rides.example/v2/driver/ride/{rideId}/accept")
    @Suppress("kotlin:S6311")
    suspend fun acceptRide(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
                // Built again on every call, so a token refreshed between two calls is picked up
                // by the second.
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            }
    ): AcceptRideResponse
}
