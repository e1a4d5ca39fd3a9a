/*
 * Retrofit service that fetches the driver rating report from an absolute URL. Its header map
 * defaults to the NetworkAuthFacade headers for DriverApiEndpoint, and that default is rebuilt on
 * each call that omits the argument.
 */
package cab.snapp.driver.rating.units.ratingreport.network

import app.core.DriverApiEndpoint
import app.core.NetworkAuthFacade
import app.core.RatingReportResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface BalyNetworkRatingReportApiService {
    @GET("https://api.backend.example/jajoo/v1/driver/rating/details")
    public suspend fun fetchRatingReport(@HeaderMap defaultHeaders: Map<String, String?> =
    NetworkAuthFacade.getDefaultHeaders(DriverApiEndpoint::class)
            .apply {
                // Authorization is set only when both the authenticator and its access token are
                // non-null, replacing any value already in the map.
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { token ->
                    put("Authorization", "Bearer $token")
                }
            }): RatingReportResponse
}
