/*
 * Declares the ride-accept PATCH with a path relative to the client's base URL and no explicit
 * header parameter.
 */
package cab.snapp.driver.ride.units.inrideoffer.network

import app.core.AcceptRideResponse
import app.core.RideHistoryApiTag
import retrofit2.http.PATCH
import retrofit2.http.Path

@RideHistoryApiTag
interface InRideOfferApiService {
    @PATCH("ride/{rideId}/accept")
    suspend fun acceptRide(
        @Path("rideId") rideId: String
    ): AcceptRideResponse
}
