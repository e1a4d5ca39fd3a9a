/*
 * Declares relative-path config and Turing calls. The config methods carry BalyApiEndpoint on top
 * of the interface-level RideHistoryApiTag, while getTuringTest relies on the interface tag alone.
 */
package cab.snapp.driver.units.root.network

import app.core.BalyApiEndpoint
import app.core.BaseResponse
import app.core.FetchConfigRequest
import app.core.RideHistoryApiTag
import app.core.TuringRequest
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Root API service.
 * Handles config fetching and Turing tests.
 */
@RideHistoryApiTag
interface RootApiService {
    @BalyApiEndpoint
    @POST("v3/driver/config")
    suspend fun fetchConfig(
        @Body configRequest: FetchConfigRequest,
    ): ResponseBody

    /**
     * Same path, body type and annotations as fetchConfig, so only the method name tells the two
     * apart here.
     */
    @BalyApiEndpoint
    @POST("v3/driver/config")
    suspend fun fetchConfigWithoutAuth(@Body configRequest: FetchConfigRequest): ResponseBody

    @POST(value = "turing")
    suspend fun getTuringTest(
        @Body turingRequest: TuringRequest,
    ): BaseResponse
}
