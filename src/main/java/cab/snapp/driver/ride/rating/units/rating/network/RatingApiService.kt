/*
 * Declares the same rating endpoints as paths resolved against the Retrofit base URL, with no
 * header parameters.
 */
package cab.snapp.driver.ride.rating.units.rating.network

import app.core.DriverRatingToPassengerResponse
import core.RatingReasonsResponse
import app.core.RatingToPassengerRequest
import core.RootApiTag
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

@RootApiTag
interface RatingApiService {

    @GET("v4/driver/ride/{rideId}/rating-reasons")
    suspend fun getRatingReasons(
        @Path("rideId") rideId: String,
    ): RatingReasonsResponse

    /**
     * ratingToPassengerRequest becomes the PATCH body through whatever converter the Retrofit
     * instance uses.
     */
    @PATCH("v4/driver/ride/{rideId}/rating")
    suspend fun sendDriverRating(
        @Path("rideId") rideId: String,
        @Body ratingToPassengerRequest: RatingToPassengerRequest,
    ): DriverRatingToPassengerResponse
}
