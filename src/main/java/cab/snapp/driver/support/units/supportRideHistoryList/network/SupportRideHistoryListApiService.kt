/*
 * Fetches ride history by page number from a path relative to the base URL. The number is passed
 * unchecked, so zero or negative values reach the server.
 */
package cab.snapp.driver.support.units.supportRideHistoryList.network

import app.core.RideHistoryApiTag
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryResponse
import retrofit2.http.GET
import retrofit2.http.Query

@RideHistoryApiTag
interface SupportRideHistoryListApiService {
    @GET("ride/history")
    suspend fun getRideHistoryPage(@Query("page") pageNumber: Int): RideHistoryResponse
}
