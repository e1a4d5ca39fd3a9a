/*
 * Fetches one ride history page from a path relative to the Retrofit client's base URL, with no
 * per-call headers.
 */
package cab.snapp.driver.support.units.supportRideHistory.network

import app.core.RideHistoryApiTag
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryResponse
import retrofit2.http.GET
import retrofit2.http.Query

@RideHistoryApiTag
interface SupportRideHistoryApiService {
    @GET("ride/history")
    suspend fun getRideHistoryPage(@Query("page") pageNumber: Int): RideHistoryResponse
}
