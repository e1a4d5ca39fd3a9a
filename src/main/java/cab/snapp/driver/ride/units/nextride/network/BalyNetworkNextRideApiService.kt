/*
 * Declares three next-ride calls: cancelling a ride, fetching its cancel reasons and sending a
 * chosen reason. Each call uses an absolute URL that Retrofit puts in place of the client's base
 * URL. The default header map is computed again on every call that omits it, so the current access
 * token is read when the request is made.
 */
package cab.snapp.driver.ride.units.nextride.network

import core.BaseResponse
import app.core.CancelReasonsData
import app.core.CancelRideResponse
import app.core.NetworkAuthFacade
import app.core.RideHistoryApiTag
import core.RideRejectReasonApiTag
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.Path

interface BalyNetworkNextRideApiService {
    /**
     * Both the cancel call and the reason lookup use the v2 path and the RideHistoryApiTag default
     * headers; with no token, the Authorization entry is simply left out.
     */
    @PATCH("https://api.rides.example/v2/driver/ride/{rideId}/cancel")
    suspend fun getCancelRide(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade
            .getDefaultHeaders(RideHistoryApiTag::class)
            .also { map ->
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { map["Authorization"] = "Bearer $it" }
            }
    ): CancelRideResponse

    @GET("https://api.rides.example/v2/driver/ride/{rideId}/reject-reason")
    suspend fun getCancelRideReasons(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade
            .getDefaultHeaders(RideHistoryApiTag::class)
            .also { map ->
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { map["Authorization"] = "Bearer $it" }
            }
    ): CancelReasonsData

    /**
     * Unlike the other two calls, this one uses the v3 path and takes its default headers for
     * RideRejectReasonApiTag; reasonId is an Int placed in the URL.
     */
    @PATCH("https://api.rides.example/v3/driver/ride/{rideId}/reject-reason/{reasonId}")
    suspend fun sendCancelReason(
        @Path("rideId") rideId: String,
        @Path("reasonId") reasonId: Int,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade
            .getDefaultHeaders(RideRejectReasonApiTag::class)
            .also { map ->
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { map["Authorization"] = "Bearer $it" }
            }
    ): BaseResponse
}
