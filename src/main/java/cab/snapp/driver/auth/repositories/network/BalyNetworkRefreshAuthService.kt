/*
 * Retrofit call posting the refresh-token form, fields sent as already encoded, to the OAuth URL;
 * headers default to NetworkAuthFacade's map for OAuthEndpoint unless the caller passes another.
 */
package cab.snapp.driver.auth.repositories.network

import app.core.NetworkAuthFacade
import app.core.OAuthEndpoint
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface BalyNetworkRefreshAuthService {
    @FormUrlEncoded
    @POST("https://oauth-driver.example/v1/auth/")
    fun refreshToken(
        @FieldMap(encoded = true) body: Map<String, String>,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(
            OAuthEndpoint::class
        )
    ): Call<ResponseBody>
}
