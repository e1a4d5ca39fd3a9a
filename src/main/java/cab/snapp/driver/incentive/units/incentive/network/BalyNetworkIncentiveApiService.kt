/*
 * Declares incentive-history and upcoming-incentive GET calls against absolute URLs. Each builds
 * its own headers from the PartnerApiEndpoint defaults plus an optional bearer token.
 */
package cab.snapp.driver.incentive.units.incentive.network

import app.core.IncentiveResponse
import app.core.NetworkAuthFacade
import core.PartnerApiEndpoint
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/**
 * Both queries fix page 1 and a limit of 30 in the URL itself. Callers therefore cannot request
 * later pages through this interface.
 */
interface BalyNetworkIncentiveApiService {

    // Default headers carry the bearer token whenever one is available.
    @GET("https://api.partner.example/di/v1/driver/incentives/history?page=1&limit=30")
    suspend fun fetchIncentiveHistories(
        @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade
            .getDefaultHeaders(PartnerApiEndpoint::class)
            .apply {
                // The Authorization header is added only when an access token exists; the default
                // argument is evaluated on every call.
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { token -> put("Authorization", "Bearer $token") }
            }
    ): IncentiveResponse

    /**
     * Same paging as the history call, but it targets the incentives list instead of the history.
     */
    @GET("https://api.partner.example/di/v1/driver/incentives?page=1&limit=30")
    suspend fun fetchUpcomingIncentives(
        @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade
            .getDefaultHeaders(PartnerApiEndpoint::class)
            .apply {
                // Adds the bearer token in the same way as the history call.
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { token -> put("Authorization", "Bearer $token") }
            }
    ): IncentiveResponse
}
