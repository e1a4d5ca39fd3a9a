package cab.snapp.driver.ridehistory.units.rideHistory.network

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryResponse
import app.core.RideHistoryApiTag
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The relative path is resolved against the base URL of the Retrofit instance that builds this
 * service.
 */
@RideHistoryApiTag
interface RideHistoryApiService {

    /**
     * Retrieves ride history data (paginated)
     * @param pageNumber The page number of data you need
     * @return [RideHistoryResponse] instance containing metadata & historical data
     */
    @GET("ride/history")
    suspend fun fetchRideHistory(
        @Query("page") pageNumber: Int
    ): RideHistoryResponse
}
