/*
 * Declares Retrofit calls that read a ride's missed calls and mark them seen at a fixed absolute
 * URL, which Retrofit uses in place of the base URL. Each call builds its own header map from the
 * ApiCall defaults.
 */
package cab.snapp.call.units.call.network

import app.core.ApiCall
import app.core.MissedCallResponse as MissedCallsResult
import app.core.NetworkAuthFacade
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

interface BalyNetworkCallApiService {

    // Default headers carry a bearer token whenever an access token is available.
    @GET("https://api.partner.example/call/v1/rides/{hri}/missed-calls")
    suspend fun getMissedCall(@Path(value = "hri", encoded = false) rideId: String, @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiCall::class).apply {
        // Kotlin evaluates this default on every call, so each request reads the current token.
        // When tokenAuthenticator or its token is null, the map is sent without Authorization.
        NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { accessToken -> put("Authorization", "Bearer $accessToken") }
    }): MissedCallsResult

    /**
     * This is the GET's URL with a PUT verb, and it returns Unit, so the caller learns of success
     * only by the call not throwing.
     */
    @PUT("https://api.partner.example/call/v1/rides/{hri}/missed-calls")
    suspend fun seenMissedCalls(@Path(value = "hri", encoded = false) rideId: String, @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiCall::class).apply {
        NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { accessToken -> put("Authorization", "Bearer $accessToken") }
    })
}
