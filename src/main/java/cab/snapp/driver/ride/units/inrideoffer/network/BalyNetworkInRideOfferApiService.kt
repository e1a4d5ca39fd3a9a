/*
 * Declares the ride-accept call against an absolute URL, which Retrofit uses in place of the
 * client's base URL, and builds the auth headers for each call.
 */
package cab.snapp.driver.ride.units.inrideoffer.network

import app.core.AcceptRideResponse
import app.core.NetworkAuthFacade
import app.core.RideHistoryApiTag
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.Path

interface BalyNetworkInRideOfferApiService {
    /**
     * If the caller omits defaultHeaders, the default map for RideHistoryApiTag is used, and an
     * Authorization Bearer entry is added only when an access token exists.
     */
    @PATCH("https://api.rides.example/v2/driver/ride/{rideId}/accept")
    suspend fun acceptRide(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade
            .getDefaultHeaders(RideHistoryApiTag::class)
            .also { map ->
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { map["Authorization"] = "Bearer $it" }
            }
    ): AcceptRideResponse
}
