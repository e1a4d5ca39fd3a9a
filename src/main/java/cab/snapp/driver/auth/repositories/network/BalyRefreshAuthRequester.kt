/*
 * Supplies the refresh-token request for TokenRefreshApi: the form body comes from
 * RefreshTokenRequestBody over the shared BalyAccountManager instance, and the service is built
 * with the caller's ServiceBuilder.
 */
package cab.snapp.driver.auth.repositories.network

import app.core.BalyAccountManager
import app.core.ServiceBuilder
import core.RefreshTokenRequestBody
import app.core.TokenRefreshApi
import okhttp3.ResponseBody
import retrofit2.Call

class BalyRefreshAuthRequester : TokenRefreshApi {

    override fun refreshTokenRequest(networkServiceBuilder: ServiceBuilder): Call<ResponseBody> {
        val body = RefreshTokenRequestBody(BalyAccountManager.INSTANCE).body
        // The Call is returned unexecuted, so the caller decides when and how it runs; the
        // service's default headers apply since none are passed.
        return networkServiceBuilder.build(BalyNetworkRefreshAuthService::class.java).refreshToken(body)
    }
}
