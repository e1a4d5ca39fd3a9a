/*
 * Fetches one page of credit history from an absolute URL, which Retrofit uses as is in place of
 * any base URL. When the caller omits the header map, it is built anew on each call.
 */
package cab.snapp.driver.support.units.supportTransactionHistoryList.network

import app.core.NetworkAuthFacade
import app.core.RideHistoryApiTag
import cab.snapp.driver.models.dataAccessLayer.entities.CreditHistoryResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface BalyNetworkSupportTransactionHistoryListApiService {

    /**
     * The page number goes into the query string, so pageNumber 2 sends ?page=2.
     */
    @GET(value = "https://api.driver-service.example/v2/driver/finance/history")
    suspend fun getCreditHistory(
        @Query(value = "page", encoded = false) pageNumber: Int,
        // Default headers, plus the bearer token when one is available
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { headers["Authorization"] = "Bearer $it" }
        }
    ): CreditHistoryResponse
}
