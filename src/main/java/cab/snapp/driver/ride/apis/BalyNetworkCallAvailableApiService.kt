/*
 * Retrofit service that asks whether calling is available, using an absolute URL. Headers default
 * to NetworkAuthFacade's ApiCall headers, rebuilt per call.
 */
package cab.snapp.driver.ride.apis

import app.core.ApiCall
import app.core.CallAvailabilityResponse
import app.core.NetworkAuthFacade
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface BalyNetworkCallAvailableApiService {
    @GET("https://api.backend.example/call/v1/available")
    public suspend fun getCallAvailability(@HeaderMap defaultHeaders: Map<String, String?> =
    NetworkAuthFacade.getDefaultHeaders(ApiCall::class)
            .apply {
                // A Bearer token is added only when an access token exists; otherwise only the
                // default headers are sent.
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { token ->
                    put("Authorization", "Bearer $token")
                }
            }): CallAvailabilityResponse
}
