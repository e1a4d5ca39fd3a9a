/*
 * Declares the ride-accept PATCH as a relative path; Retrofit encodes rideId into it and joins it
 * to the instance's base URL.
 */
package cab.snapp.driver.ride.units.offer.network

import app.core.AcceptRideResponse
import app.core.RideHistoryApiTag
import retrofit2.http.PATCH
import retrofit2.http.Path

@RideHistoryApiTag
interface OfferApiService {
    @PATCH("ride/{rideId}/accept")
    @Suppress("kotlin:S6311")
    suspend fun acceptRide(
        @Path("rideId") rideId: String
    ): AcceptRideResponse
}
