/*
 * Declares the same three next-ride calls with paths relative to the client's base URL and no
 * explicit header parameters.
 */
package cab.snapp.driver.ride.units.nextride.network

import core.BaseResponse
import app.core.CancelReasonsData
import app.core.CancelRideResponse
import app.core.RideHistoryApiTag
import core.RideRejectReasonApiTag
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

@RideHistoryApiTag
interface NextRideApiService {
    @PATCH("ride/{rideId}/cancel")
    suspend fun getCancelRide(
        @Path("rideId") rideId: String
    ): CancelRideResponse

    @GET("ride/{rideId}/reject-reason")
    suspend fun getCancelRideReasons(
        @Path("rideId") rideId: String
    ): CancelReasonsData

    /**
     * This call carries RideRejectReasonApiTag in addition to the interface-level
     * RideHistoryApiTag, which matches the header tag used by its Baly counterpart.
     */
    @RideRejectReasonApiTag
    @PATCH("ride/{rideId}/reject-reason/{reasonId}")
    suspend fun sendCancelReason(
        @Path("rideId") rideId: String,
        @Path("reasonId") reasonId: Int
    ): BaseResponse
}
