/*
 * Declares the driver records request against an absolute URL, building its default headers per
 * call and adding a bearer token when one is available.
 */
package cab.snapp.driver.banning.network

import app.core.BalyApiEndpoint
import app.core.BanningRecordsResponse
import app.core.NetworkAuthFacade
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface BalyNetworkBanningApiService {
    @GET("https://api.rides.example/ub/api/v1/drivers/records")
    suspend fun getRecords(
        @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(BalyApiEndpoint::class).apply {
            // Without an access token the Authorization header is simply left out, and the request
            // is still declared without it.
            NetworkAuthFacade.tokenAuthenticator?.getAccessToken()?.let {
                this["Authorization"] = "Bearer $it"
            }
        },
    ): BanningRecordsResponse
}
