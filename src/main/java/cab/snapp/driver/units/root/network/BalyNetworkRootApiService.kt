/*
 * Declares config and Turing endpoints at absolute URLs, each filling its headers through a
 * default argument that is evaluated on every call. The two config methods hit the same URL and
 * differ only in headers. fetchConfig adds an Authorization bearer header when NetworkAuthFacade
 * holds an access token, while fetchConfigWithoutAuth sends only the default headers.
 */
package cab.snapp.driver.units.root.network

import app.core.BaseResponse
import app.core.BalyApiEndpoint
import app.core.FetchConfigRequest
import app.core.NetworkAuthFacade
import app.core.RideHistoryApiTag
import app.core.TuringRequest
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Root API service for Baly network operations.
 * Handles config fetching and Turing tests.
 */
interface BalyNetworkRootApiService {
    @POST("https://gateway.example/v3/driver/config")
    suspend fun fetchConfig(
        @Body configRequest: FetchConfigRequest,
        // Default headers, plus a bearer token when an access token is available
        @HeaderMap
        defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(BalyApiEndpoint::class).apply {
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
        },
    ): ResponseBody

    @POST("https://gateway.example/v3/driver/config")
    suspend fun fetchConfigWithoutAuth(
        @Body configRequest: FetchConfigRequest,
        @HeaderMap
        defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(BalyApiEndpoint::class),
    ): ResponseBody

    /**
     * Default headers here are looked up with RideHistoryApiTag rather than BalyApiEndpoint, and
     * the path is v2, not the v3 used by the config calls.
     */
    @POST(value = "https://gateway.example/v2/driver/turing")
    suspend fun getTuringTest(
        @Body turingRequest: TuringRequest,
        @HeaderMap
        defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
        },
    ): BaseResponse
}
