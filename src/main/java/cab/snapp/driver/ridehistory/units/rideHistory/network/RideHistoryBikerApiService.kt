package cab.snapp.driver.ridehistory.units.rideHistory.network

import cab.snapp.driver.ridehistory.models.BikerRideHistoryResponse
import core.ApiEndpoint
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The relative path "biker/orders" is resolved against the Retrofit base URL. Paging uses
 * page_size and page_num, and the range uses from and to.
 */
@ApiEndpoint
interface RideHistoryBikerApiService {

    /**
     * Retrieves ride history data (paginated)
     * @param pageNumber The page number of data you need
     * @return [BikerRideHistoryResponse] instance containing metadata & historical data
     */
    @GET("biker/orders")
    suspend fun fetchRideHistory(
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNumber: Int,
        @Query("from") from: String,
        @Query("to") to: String
    ): BikerRideHistoryResponse
}
