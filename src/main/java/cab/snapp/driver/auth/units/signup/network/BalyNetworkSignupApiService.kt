/*
 * Suspending Retrofit calls to post sign-up data and fetch the promoter configuration; both paths
 * are relative, so they resolve against the base URL of the Retrofit instance that builds the
 * service, and each sends NetworkAuthFacade's default headers for ApiBaseUrl unless another map is
 * passed.
 */
package cab.snapp.driver.auth.units.signup.network

import app.core.ApiBaseUrl
import app.core.NetworkAuthFacade
import app.core.PromoterConfigResponse
import app.core.SignUpRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface BalyNetworkSignupApiService {
    @POST("drivers/sign-up")
    suspend fun postSignUpData(
        @Body signUpRequest: SignUpRequest,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(
            ApiBaseUrl::class
        )
    ): Any

    @GET("public/config")
    suspend fun getPromoterConfig(
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(
            ApiBaseUrl::class
        )
    ): PromoterConfigResponse
}
