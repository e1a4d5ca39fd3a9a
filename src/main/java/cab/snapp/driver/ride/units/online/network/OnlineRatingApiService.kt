/*
 * Declares the v4 rating PATCH with a RatingToPassengerRequest body; the version sits in the
 * relative path, so a base URL already ending in v4/ would produce
 * v4/v4/driver/ride/{rideId}/rating.
 */
package cab.snapp.driver.ride.units.online.network

import app.core.BalyApiEndpoint
import app.core.BaseResponse
import app.core.RatingToPassengerRequest
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

@BalyApiEndpoint
interface OnlineRatingApiService {

    @PATCH("v4/driver/ride/{rideId}/rating")
    suspend fun sendDriverRating(
        @Path("rideId") rideId: String,
        @Body ratingToPassengerRequest: RatingToPassengerRequest
    ): BaseResponse
}
