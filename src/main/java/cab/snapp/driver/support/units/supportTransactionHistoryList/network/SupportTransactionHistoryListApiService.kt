/*
 * Declares the credit-history request as a relative path, resolved against the base URL of the
 * Retrofit instance that builds the service.
 */
package cab.snapp.driver.support.units.supportTransactionHistoryList.network

import app.core.RideHistoryApiTag
import cab.snapp.driver.models.dataAccessLayer.entities.CreditHistoryResponse
import retrofit2.http.GET
import retrofit2.http.Query

@RideHistoryApiTag
interface SupportTransactionHistoryListApiService {

    @GET(value = "finance/history")
    suspend fun getCreditHistory(@Query("page") pageNumber: Int): CreditHistoryResponse
}
