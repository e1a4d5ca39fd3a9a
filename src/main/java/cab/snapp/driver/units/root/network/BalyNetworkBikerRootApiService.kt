/*
 * Declares suspend endpoints that upload a push token and fetch biker config at absolute URLs, so
 * they do not depend on a base URL. Headers come from default arguments, which are evaluated again
 * on each call, so a token obtained after startup is used on the next request. Callers may pass
 * their own map to override them.
 */
package cab.snapp.driver.units.root.network

import core.ApiEndpoint
import app.core.BikerConfig
import app.core.BaseResponse
import app.core.FcmTokenRequest
import app.core.NetworkAuthFacade
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT

interface BalyNetworkBikerRootApiService {
    @PUT("https://fleet.example/api/v1/biker/fcm-token")
    suspend fun sendFcmToken(
        @Body fcmTokenRequest: FcmTokenRequest,
        // Default headers, plus a bearer token when an access token is available
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).apply {
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
        },
    ): BaseResponse


    @GET("https://fleet.example/api/v1/biker/config")
    suspend fun getBikerConfig(
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).apply {
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
        },
    ): BikerConfig
}
