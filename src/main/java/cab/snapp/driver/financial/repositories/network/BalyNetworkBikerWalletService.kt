/*
 * Declares Retrofit suspend calls for paged cash and salary wallet records. Both share the same
 * date-range and paging query parameters, and each uses an absolute URL that bypasses the Retrofit
 * base URL. Request headers come from a default argument built through NetworkAuthFacade.
 */
package cab.snapp.driver.financial.repositories.network

import core.ApiEndpoint
import app.core.BikerWalletResponse
import app.core.NetworkAuthFacade
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface BalyNetworkBikerWalletService {
    @GET("https://api.fleet.example/api/v1/wallet/cash")
    suspend fun getCash(
        @Query("startDate", encoded = false) startDate: String,
        @Query("endDate", encoded = false) endDate: String,
        @Query("page_num", encoded = false) pageNumber: Int,
        @Query("page_size", encoded = false) pageSize: Int,
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).apply {
                // This default is evaluated on each call that omits the map, so the token is read
                // at call time. With no authenticator or no token, no Authorization header is
                // added.
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            },
    ): BikerWalletResponse

    @GET("https://api.fleet.example/api/v1/wallet/salary")
    suspend fun getSalary(
        @Query("startDate", encoded = false) startDate: String,
        @Query("endDate", encoded = false) endDate: String,
        @Query("page_num", encoded = false) pageNumber: Int,
        @Query("page_size", encoded = false) pageSize: Int,
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).apply {
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            },
    ): BikerWalletResponse
}
