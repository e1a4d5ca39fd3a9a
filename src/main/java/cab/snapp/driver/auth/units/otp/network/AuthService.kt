/*
 * Suspending Retrofit calls for the one-time-code flow: getOTPv3 posts to an absolute URL with the
 * caller's headers, while login's relative "auth" path resolves against the base URL of the
 * Retrofit instance that builds it; the interface is tagged AuthServiceMarker.
 */
package cab.snapp.driver.auth.units.otp.network

import core.AuthServiceMarker
import app.core.GrantModelResponse
import app.core.LoginRequest
import app.core.OtpCodeRequest
import app.core.OtpResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

@AuthServiceMarker
interface AuthService {
    @POST("https://oauth-driver.example/v3/mutotp/")
    suspend fun getOTPv3(@Body cellphone: OtpCodeRequest, @HeaderMap headers: Map<String, String>): Response<OtpResponse>

    @POST("auth")
    suspend fun login(@Body loginRequest: LoginRequest): GrantModelResponse
}
