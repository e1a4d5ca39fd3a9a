package cab.snapp.driver.auth.repositories.network

import app.core.AuthTokenManager2
import app.core.ServiceBuilder
import core.RefreshTokenRequestBody
import app.core.TokenRefreshApi
import okhttp3.ResponseBody
import retrofit2.Call

class BalyRefreshAuthRequester : TokenRefreshApi {

    /**
     * A new refresh body is built on each call. The returned Call is not executed here.
     */
    override fun refreshTokenRequest(networkServiceBuilder: ServiceBuilder): Call<ResponseBody> {
        val body = RefreshTokenRequestBody(AuthTokenManager2.INSTANCE).body
        return networkServiceBuilder.build(BalyNetworkRefreshAuthService::class.java).refreshToken(body)
    }
}
