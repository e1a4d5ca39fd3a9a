/*
 * Declares the same desired destination fetch and disable calls by relative paths, so their full
 * URLs come from the Retrofit instance's base URL.
 */
package cab.snapp.driver.desireddestination.units.button.network

import app.core.BaseResponse
import app.core.CurrentDesiredDestinationResponse
import app.core.RideHistoryApiTag
import retrofit2.http.GET
import retrofit2.http.POST

@RideHistoryApiTag
interface DesiredDestinationButtonApiService {

    @GET("desired/destination")
    suspend fun getCurrentDesiredDestination(): CurrentDesiredDestinationResponse

    @POST("desired/disable")
    suspend fun disabledDesiredDestination(): BaseResponse
}
