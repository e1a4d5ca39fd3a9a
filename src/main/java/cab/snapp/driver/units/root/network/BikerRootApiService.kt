/*
 * Declares the biker push-token and config calls with relative paths, which resolve against the
 * base URL of the Retrofit instance that creates this interface.
 */
package cab.snapp.driver.units.root.network

import core.ApiEndpoint
import app.core.BaseResponse
import app.core.BikerConfig
import app.core.FcmTokenRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

@ApiEndpoint
interface BikerRootApiService {
    @PUT("biker/fcm-token")
    suspend fun sendFcmToken(
        @Body fcmTokenRequest: FcmTokenRequest,
    ): BaseResponse

    @GET("biker/config")
    suspend fun getBikerConfig(): BikerConfig
}
