/*
 * Retrofit service for call availability, resolved against the ApiCall client's base URL.
 */
package cab.snapp.driver.ride.apis

import app.core.ApiCall
import app.core.CallAvailabilityResponse
import retrofit2.http.GET

@ApiCall
internal interface CallAvailableApiService {
    @GET("v1/available")
    public suspend fun getCallAvailability(): CallAvailabilityResponse
}
