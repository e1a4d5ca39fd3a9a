/*
 * Declares the driver records request by relative path, so the resolved URL depends on the
 * Retrofit base URL used.
 */
package cab.snapp.driver.banning.network

import app.core.BalyApiEndpoint
import app.core.BanningRecordsResponse
import retrofit2.http.GET

@BalyApiEndpoint
interface BanningApiService {
    @GET("ub/api/v1/drivers/records")
    suspend fun getRecords(): BanningRecordsResponse
}
