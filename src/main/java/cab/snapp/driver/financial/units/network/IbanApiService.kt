/*
 * Declares the IBAN endpoints with relative paths resolved against the Retrofit base URL, without
 * the per-call auth headers that the Baly variant builds.
 */
package cab.snapp.driver.financial.units.network

import app.core.BankInfoResponse
import app.core.BaseResponse
import app.core.RideHistoryApiTag
import app.core.UpdateIbanRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@RideHistoryApiTag
interface IbanApiService {
    @POST("iban")
    suspend fun updateIban(
        @Body updateIbanRequest: UpdateIbanRequest,
    ): BaseResponse

    @POST("iban/resend/1")
    suspend fun getIbanResendSMS(): BaseResponse

    @GET("iban")
    suspend fun getIban(): BankInfoResponse

    /**
     * ibanToken is percent-encoded into the path, so a slash in it becomes %2F.
     */
    @POST("iban/confirm/{ibanToken}")
    suspend fun getConfirmIban(
        @Path("ibanToken") ibanToken: String,
    ): BaseResponse
}
