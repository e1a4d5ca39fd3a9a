/*
 * Requests one ride history page at an absolute URL, so Retrofit ignores its base URL, and returns
 * the parsed body. A non-2xx reply throws an HttpException from the suspend call.
 */
package cab.snapp.driver.support.units.supportRideHistoryList.network

import app.core.NetworkAuthFacade
import app.core.RideHistoryApiTag
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface BalyNetworkSupportRideHistoryListApiService {
    // Default headers carry a bearer token when an access token is available.
    @GET("https://api.partner.example/v2/driver/ride/history")
    suspend fun getRideHistoryPage(
        @Query("page") pageNumber: Int,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
            NetworkAuthFacade.getTokenAuthenticator()?.let {
                // put adds the bearer token to the map returned by getDefaultHeaders. A null
                // authenticator or token leaves that map unchanged.
                it.getAccessToken()?.let { accessToken ->
                    headers.put("Authorization", "Bearer $accessToken")
                }
            }
        }
    ): RideHistoryResponse
}
