/*
 * Declares the in-ride endpoints as Retrofit suspend calls on absolute URLs: fare review,
 * destination change, cancellation and receipt. Each header map defaults to authHeaders(),
 * re-evaluated per call so the token is current. sendCancelReason alone asks for
 * CancelReasonApiTag headers and alone uses the v3 path.
 */
package cab.snapp.driver.ride.units.inride.network

import cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview.FareReviewResponse
import core.BaseResponse
import core.CancelReasonApiTag
import app.core.CancelReasonsData
import app.core.CancelRideResponse
import app.core.FareReviewReasons
import app.core.NetworkAuthFacade
import app.core.RideHistoryApiTag
import app.core.RideReceiptResponse as RideReceipt
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.Path
import kotlin.reflect.KClass

interface BalyNetworkInRideApiService {

    /**
     * The reasons object is serialized as the PATCH body, and the reply is a plain BaseResponse.
     */
    @PATCH("https://api.service.example/v2/driver/ride/{rideId}/fare-review")
    suspend fun fareReview(
        @Path("rideId") rideId: String,
        @Body fareReviewReasons: FareReviewReasons,
        @HeaderMap defaultHeaders: Map<String, String> = authHeaders(),
    ): BaseResponse

    @PATCH("https://api.service.example/v2/driver/ride/{rideId}/fare-review/cancel")
    suspend fun cancelFareReview(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> = authHeaders(),
    ): BaseResponse

    /**
     * Not tied to a ride, and the reason list comes back as FareReviewResponse.
     */
    @GET("https://api.service.example/v2/driver/fare-review-reasons")
    suspend fun getFareReviewReasons(
        @HeaderMap defaultHeaders: Map<String, String> = authHeaders(),
    ): FareReviewResponse

    /**
     * Accept and decline differ only in the last path segment, and neither sends a body.
     */
    @PATCH("https://api.service.example/v2/driver/change-destination/{rideId}/accept")
    suspend fun acceptChangeDestination(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> = authHeaders(),
    ): BaseResponse

    @PATCH("https://api.service.example/v2/driver/change-destination/{rideId}/decline")
    suspend fun rejectChangeDestination(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> = authHeaders(),
    ): BaseResponse

    /**
     * Issued as a PATCH with no body, and returning CancelRideResponse.
     */
    @PATCH("https://api.service.example/v2/driver/ride/{rideId}/cancel")
    suspend fun getCancelRide(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> = authHeaders(),
    ): CancelRideResponse

    /**
     * reasonId is an Int placed into the path. The header default passes CancelReasonApiTag in
     * place of the RideHistoryApiTag default, so this call gets that tag's default headers.
     */
    @PATCH("https://api.service.example/v3/driver/ride/{rideId}/reject-reason/{reasonId}")
    suspend fun sendCancelReason(
        @Path("rideId") rideId: String,
        @Path("reasonId") reasonId: Int,
        @HeaderMap defaultHeaders: Map<String, String> = authHeaders(CancelReasonApiTag::class),
    ): BaseResponse

    @GET("https://api.service.example/v2/driver/ride/{rideId}/reject-reason")
    suspend fun getCancelRideReasons(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> = authHeaders(),
    ): CancelReasonsData

    @GET("https://api.service.example/v2/driver/ride/{rideId}/receipt")
    suspend fun getRideReceipt(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> = authHeaders(),
    ): RideReceipt
}

// Default headers of the given API tag, plus the bearer token when one is available
private fun authHeaders(apiTag: KClass<out Annotation> = RideHistoryApiTag::class): MutableMap<String, String> =
    NetworkAuthFacade.getDefaultHeaders(apiTag).apply {
        // apply returns the same map after this optional put, so callers always get the tag
        // defaults. Authorization is added only when both the authenticator and its token are
        // non-null.
        NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { token ->
            put("Authorization", "Bearer $token")
        }
    }
