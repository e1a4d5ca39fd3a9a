/*
 * Fetches one page of ride history through Retrofit from an absolute URL, which bypasses the
 * client's base URL. The header map is a default argument, so it is rebuilt on each call that
 * omits it.
 */
package cab.snapp.driver.support.units.supportRideHistory.network

import app.core.NetworkAuthFacade
import app.core.RideHistoryApiTag
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface BalyNetworkSupportRideHistoryApiService {
    // Default headers carry a bearer token when an access token is available.
    @GET("https://api.partner.example/v2/driver/ride/history")
    suspend fun getRideHistoryPage(
        @Query("page") pageNumber: Int,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
            NetworkAuthFacade.getTokenAuthenticator()?.let {
                // With no authenticator or no access token, only the default headers are sent.
                it.getAccessToken()?.let { accessToken ->
                    headers.put("Authorization", "Bearer $accessToken")
                }
            }
        }
    ): RideHistoryResponse
}
