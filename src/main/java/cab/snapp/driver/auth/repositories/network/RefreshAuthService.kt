/*
 * Retrofit call posting the refresh-token form, fields sent as already encoded, to the OAuth URL;
 * the interface is tagged OAuthEndpoint and adds no headers itself.
 */
package cab.snapp.driver.auth.repositories.network

import app.core.OAuthEndpoint
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@OAuthEndpoint
interface RefreshAuthService {
    @FormUrlEncoded
    @POST("https://oauth-driver.example/v1/auth/")
    fun refreshToken(
        @FieldMap(encoded = true) body: Map<String, String>
    ): Call<ResponseBody>
}
