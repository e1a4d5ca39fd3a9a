/*
 * Declares the same eleven calls as BalyNetworkOnlineApiService, but with paths relative to the
 * Retrofit base URL and no defaultHeaders parameter, so any auth or default headers must come from
 * the client that builds this interface.
 */
package cab.snapp.driver.ride.units.online.network

import app.core.AcceptRideResponse
import app.core.ActiveRidesResponse
import app.core.BaseResponse
import app.core.ConvoyEndpoint
import app.core.FinishingSignalRequest
import app.core.LocationRequest as LocationRequest2
import app.core.LocationsApi
import app.core.NetworkResult
import app.core.RideEventsResponse
import app.core.RideHistoryApiTag
import app.core.RidePreFinishResponse
import app.core.UpdateBikerStatusResponse
import app.core.UpdateOrderStatusRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@RideHistoryApiTag
interface OnlineApiService {
    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path: a base
     * path ending in /v2/driver/ gives /v2/driver/ride/r1/accept for rideId r1, while a base
     * without the trailing slash loses its last segment.
     */
    @PATCH("ride/{rideId}/accept")
    @Suppress("kotlin:S6311")
    suspend fun acceptRide(
        @Path("rideId") rideId: String
    ): AcceptRideResponse

    @GET("ride")
    @Suppress("kotlin:S6311")
    suspend fun ride(): ActiveRidesResponse

    @PATCH("ride/{rideId}/arrive-first-destination")
    @Suppress("kotlin:S6311")
    suspend fun sendArrivedOnFirstDestSignal(
        @Path("rideId") rideId: String
    ): BaseResponse

    @PATCH("ride/{rideId}/arrive-second-destination")
    @Suppress("kotlin:S6311")
    suspend fun sendArrivedOnSecondDestSignal(
        @Path("rideId") rideId: String
    ): BaseResponse

    @PATCH("ride/{rideId}/arrive")
    @Suppress("kotlin:S6311")
    suspend fun sendArrivedSignal(
        @Path("rideId") rideId: String
    ): Any

    @PATCH("ride/{rideId}/boarded")
    @Suppress("kotlin:S6311")
    suspend fun sendBoardedSignal(
        @Path("rideId") rideId: String
    ): Any

    @PATCH("ride/{rideId}/finish")
    @Suppress("kotlin:S6311")
    suspend fun sendFinishSignal(
        @Path("rideId") rideId: String,
        @Body finishingSignalRequest: FinishingSignalRequest
    ): Any

    @PATCH("ride/{rideId}/pre-finish")
    @Suppress("kotlin:S6311")
    suspend fun sendPreFinishSignal(
        @Path("rideId") rideId: String
    ): RidePreFinishResponse

    /**
     * Same path form as the absolute version: rideId r1 and rate 4 give ride/r1/rating/4 under the
     * base URL.
     */
    @PATCH("ride/{rideId}/rating/{rate}")
    @Suppress("kotlin:S6311")
    suspend fun sendRateToPassenger(
        @Path("rideId") rideId: String,
        @Path("rate") rate: Int
    ): NetworkResult<BaseResponse>

    /**
     * Retrofit itself does not read LocationsApi or ConvoyEndpoint; update and update-order
     * resolve against this instance's base URL like the other paths, and the annotations stay
     * readable from the method and from each request's Invocation tag.
     */
    @LocationsApi
    @POST("update")
    fun updateLocation(
        @HeaderMap headers: Map<String, String>,
        @Body locationRequest: LocationRequest2
    ): Call<RideEventsResponse>

    @ConvoyEndpoint
    @PUT("update-order")
    suspend fun updateOrderStatus(
        @Body updateOrderStatusRequest: UpdateOrderStatusRequest
    ): UpdateBikerStatusResponse
}
