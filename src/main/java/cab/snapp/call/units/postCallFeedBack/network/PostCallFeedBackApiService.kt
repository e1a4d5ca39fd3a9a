/*
 * Posts a post-call rating body to v1/rates, relative to the Retrofit base URL.
 */
package cab.snapp.call.units.postCallFeedBack.network

import app.core.ApiCall
import app.core.RateRequest
import retrofit2.http.Body
import retrofit2.http.POST

@ApiCall
interface PostCallFeedBackApiService {

    @POST("v1/rates")
    suspend fun rateRequest(@Body rateRequest: RateRequest)
}
