/*
 * Declares the in-ride endpoints as paths relative to the Retrofit base URL. They are tagged at
 * interface level with RideHistoryApiTag and take no header parameters.
 */
package cab.snapp.driver.ride.units.inride.network

import cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview.FareReviewResponse
import core.BaseResponse
import core.CancelReasonApiTag
import app.core.CancelReasonsData
import app.core.CancelRideResponse
import app.core.FareReviewReasons
import app.core.RideHistoryApiTag
import app.core.RideReceiptResponse as RideReceipt
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

@RideHistoryApiTag
interface InRideApiService {

    /**
     * This PATCH carries the fare review reasons as the body for one ride.
     */
    @PATCH("ride/{rideId}/fare-review")
    suspend fun fareReview(
        @Path("rideId") rideId: String,
        @Body fareReviewReasons: FareReviewReasons,
    ): BaseResponse

    @PATCH("ride/{rideId}/fare-review/cancel")
    suspend fun cancelFareReview(
        @Path("rideId") rideId: String,
    ): BaseResponse

    /**
     * Not scoped to a ride, so it takes no parameters.
     */
    @GET("fare-review-reasons")
    suspend fun getFareReviewReasons(): FareReviewResponse

    @PATCH("change-destination/{rideId}/accept")
    suspend fun acceptChangeDestination(
        @Path("rideId") rideId: String,
    ): BaseResponse

    @PATCH("change-destination/{rideId}/decline")
    suspend fun rejectChangeDestination(
        @Path("rideId") rideId: String,
    ): BaseResponse

    @PATCH("ride/{rideId}/cancel")
    suspend fun getCancelRide(
        @Path("rideId") rideId: String,
    ): CancelRideResponse

    /**
     * This method alone adds CancelReasonApiTag alongside the interface's RideHistoryApiTag. Both
     * ids are substituted into the path.
     */
    @CancelReasonApiTag
    @PATCH("ride/{rideId}/reject-reason/{reasonId}")
    suspend fun sendCancelReason(
        @Path("rideId") rideId: String,
        @Path("reasonId") reasonId: Int,
    ): BaseResponse

    /**
     * Fetches the cancel reasons for the ride, while sending one goes through sendCancelReason.
     */
    @GET("ride/{rideId}/reject-reason")
    suspend fun getCancelRideReasons(@Path("rideId") rideId: String): CancelReasonsData

    /**
     * The receipt type is imported under the alias RideReceipt.
     */
    @GET("ride/{rideId}/receipt")
    suspend fun getRideReceipt(@Path("rideId") rideId: String): RideReceipt
}
