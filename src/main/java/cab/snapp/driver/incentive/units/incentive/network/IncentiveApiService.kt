/*
 * Declares the two incentive GET calls with relative paths, resolved against the base URL of the
 * Retrofit instance that creates it.
 */
package cab.snapp.driver.incentive.units.incentive.network

import app.core.IncentiveResponse
import core.PartnerApiEndpoint
import retrofit2.http.GET

@PartnerApiEndpoint
interface IncentiveApiService {

    /**
     * Paging is fixed in the path, so only the first 30 items come back.
     */
    @GET("di/v1/driver/incentives/history?page=1&limit=30")
    suspend fun fetchIncentiveHistories(): IncentiveResponse

    @GET("di/v1/driver/incentives?page=1&limit=30")
    suspend fun fetchUpcomingIncentives(): IncentiveResponse
}
