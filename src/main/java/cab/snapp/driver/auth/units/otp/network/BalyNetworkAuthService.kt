/*
 * Suspending Retrofit calls for the one-time-code flow: getOTPv3 requests a code and login posts
 * credentials, both to absolute URLs, so the builder's base URL does not change where they go.
 * Each also sends NetworkAuthFacade's default headers for AuthServiceMarker unless the caller
 * passes a different map.
 */
package cab.snapp.driver.auth.units.otp.network

import core.AuthServiceMarker
import app.core.GrantModelResponse
import app.core.LoginRequest
import app.core.NetworkAuthFacade
import app.core.OtpCodeRequest
import app.core.OtpResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface BalyNetworkAuthService {
    /**
     * getOTPv3 takes two header maps, and the headers from both the caller's map and the default
     * map are added to the request.
     */
    @POST("https://oauth-driver.example/v3/mutotp/")
    suspend fun getOTPv3(
        @Body cellphone: OtpCodeRequest,
        @HeaderMap headers: Map<String, String>,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(
            AuthServiceMarker::class
        )
    ): Response<OtpResponse>

    @POST("https://oauth-driver.example/v3/mutotp/auth")
    suspend fun login(
        @Body loginRequest: LoginRequest,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(
            AuthServiceMarker::class
        )
    ): GrantModelResponse
}
