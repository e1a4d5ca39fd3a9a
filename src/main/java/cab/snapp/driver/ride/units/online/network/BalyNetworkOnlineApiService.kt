/*
 * Gathers the driver-side ride calls (accept, active-ride fetch, arrivals, boarding, pre-finish,
 * finish, rating), a location update and an order-status update, each aimed at an absolute URL, so
 * the Retrofit base URL plays no part in where they go. Every method takes a defaultHeaders map
 * whose default is rebuilt per call from NetworkAuthFacade for a tag class, plus a bearer
 * Authorization header when an access token exists. Most use RideHistoryApiTag headers;
 * updateLocation uses LocationsApi and updateOrderStatus uses ConvoyEndpoint.
 */
package cab.snapp.driver.ride.units.online.network

import app.core.AcceptRideResponse
import app.core.ActiveRidesResponse
import app.core.BaseResponse
import app.core.ConvoyEndpoint
import app.core.FinishingSignalRequest
import app.core.LocationRequest as LocationRequest2
import app.core.LocationsApi
import app.core.NetworkAuthFacade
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

// Calls default to the endpoint's headers plus a bearer token when one is available.
interface BalyNetworkOnlineApiService {
    /**
     * Sends the same request as BalyNetworkOfferApiService.acceptRide, so a change to the accept
     * endpoint or its headers has to be made in both places.
     */
    @PATCH("https://api.rides.example/v2/driver/ride/{rideId}/accept")
    @Suppress("kotlin:S6311")
    suspend fun acceptRide(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
                // Evaluated on every call that omits defaultHeaders; if tokenAuthenticator or its
                // accessToken is null, only the tagged default headers are sent.
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            }
    ): AcceptRideResponse

    @GET("https://api.rides.example/v2/driver/ride")
    @Suppress("kotlin:S6311")
    suspend fun ride(
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            }
    ): ActiveRidesResponse

    /**
     * Retrofit percent-encodes rideId as one path segment, so an id such as ab/1 is sent as ab%2F1
     * and cannot reach a different route.
     */
    @PATCH("https://api.rides.example/v2/driver/ride/{rideId}/arrive-first-destination")
    @Suppress("kotlin:S6311")
    suspend fun sendArrivedOnFirstDestSignal(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            }
    ): BaseResponse

    /**
     * Only the last path segment differs from sendArrivedOnFirstDestSignal, so the two are easy to
     * swap at a call site.
     */
    @PATCH("https://api.rides.example/v2/driver/ride/{rideId}/arrive-second-destination")
    @Suppress("kotlin:S6311")
    suspend fun sendArrivedOnSecondDestSignal(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            }
    ): BaseResponse

    /**
     * Declared to return Any, so callers get no typed fields and can only act on the call
     * completing or failing.
     */
    @PATCH("https://api.rides.example/v2/driver/ride/{rideId}/arrive")
    @Suppress("kotlin:S6311")
    suspend fun sendArrivedSignal(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            }
    ): Any

    @PATCH("https://api.rides.example/v2/driver/ride/{rideId}/boarded")
    @Suppress("kotlin:S6311")
    suspend fun sendBoardedSignal(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            }
    ): Any

    /**
     * The only ride-scoped call here with a body: the converter serializes FinishingSignalRequest
     * into the PATCH body, and the result is again untyped.
     */
    @PATCH("https://api.rides.example/v2/driver/ride/{rideId}/finish")
    @Suppress("kotlin:S6311")
    suspend fun sendFinishSignal(
        @Path("rideId") rideId: String,
        @Body finishingSignalRequest: FinishingSignalRequest,
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            }
    ): Any

    @PATCH("https://api.rides.example/v2/driver/ride/{rideId}/pre-finish")
    @Suppress("kotlin:S6311")
    suspend fun sendPreFinishSignal(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            }
    ): RidePreFinishResponse

    /**
     * rate goes into the path as decimal text with no range check here, so rideId r1 with rate 5
     * ends in ride/r1/rating/5 and -1 would be sent as rating/-1; the body comes back wrapped in
     * NetworkResult.
     */
    @PATCH("https://api.rides.example/v2/driver/ride/{rideId}/rating/{rate}")
    @Suppress("kotlin:S6311")
    suspend fun sendRateToPassenger(
        @Path("rideId") rideId: String,
        @Path("rate") rate: Int,
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            }
    ): NetworkResult<BaseResponse>

    /**
     * Returns a Call that sends nothing until executed or enqueued, yet defaultHeaders are built
     * when updateLocation is invoked, so a Call kept for later reuses that token. Retrofit adds
     * both header maps, and a name in both, such as Authorization, is sent twice.
     */
    @POST("https://geo.rides.example/v1/driver/update")
    fun updateLocation(
        @HeaderMap headers: Map<String, String>,
        @Body locationRequest: LocationRequest2,
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(LocationsApi::class).apply {
                // Uses the LocationsApi header set, the only call in this interface that does.
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            }
    ): Call<RideEventsResponse>

    /**
     * Goes to a different host from the ride calls, with ConvoyEndpoint headers, the same pairing
     * as BalyNetworkBikerOfferApiService.acceptBikerOffer.
     */
    @PUT("https://api.couriers.example/api/v3/update-order")
    suspend fun updateOrderStatus(
        @Body updateOrderStatusRequest: UpdateOrderStatusRequest,
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(ConvoyEndpoint::class).apply {
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            }
    ): UpdateBikerStatusResponse
}
