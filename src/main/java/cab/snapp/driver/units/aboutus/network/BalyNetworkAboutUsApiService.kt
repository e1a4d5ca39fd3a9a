/*
 * Requests the about data from an absolute URL that overrides any base URL, and returns the body
 * untyped as Any.
 */
package cab.snapp.driver.units.aboutus.network

import app.core.NetworkAuthFacade
import app.core.RideHistoryApiTag
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface BalyNetworkAboutUsApiService {
    /**
     * The default header map is evaluated again on every call that leaves it out.
     */
    @GET(value = "https://api.driver-service.example/v2/driver/about")
    suspend fun getAbout(
        // Default headers, plus the bearer token when one is available
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { headers["Authorization"] = "Bearer $it" }
        }
    ): Any
}
