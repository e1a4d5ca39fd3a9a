/*
 * Posts a post-call rating to a fixed absolute URL, bypassing the base URL. It sends a header map
 * built on each call from the ApiCall defaults.
 */
package cab.snapp.call.units.postCallFeedBack.network

import app.core.ApiCall
import app.core.NetworkAuthFacade
import app.core.RateRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface BalyNetworkPostCallFeedBackApiService {

    // Default headers carry a bearer token whenever an access token is available.
    @POST("https://api.partner.example/call/v1/rates")
    suspend fun rateRequest(@Body rateRequest: RateRequest, @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiCall::class).apply {
        // Without a token the rating is still sent, just lacking Authorization.
        NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { accessToken -> put("Authorization", "Bearer $accessToken") }
    })
}
