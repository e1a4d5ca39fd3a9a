/*
 * Suspending Retrofit calls for the promoter configuration and the sign-up post on relative paths
 * resolved against the builder's base URL; tagged ApiBaseUrl and adds no headers itself.
 */
package cab.snapp.driver.auth.units.signup.network

import app.core.ApiBaseUrl
import app.core.PromoterConfigResponse
import app.core.SignUpRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

@ApiBaseUrl
interface SignupApiService {
    @GET("public/config")
    suspend fun getPromoterConfig(): PromoterConfigResponse

    @POST("drivers/sign-up")
    suspend fun postSignUpData(@Body signUpRequest: SignUpRequest): Any
}
