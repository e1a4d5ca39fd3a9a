/*
 * Declares the same two top-up calls with relative paths, resolved against the base URL of
 * whatever Retrofit instance builds it. No header parameters are passed here.
 */
package cab.snapp.driver.financial.units.topup.network

import app.core.CardVoucherRequest
import app.core.CardVoucherResponse
import app.core.OnlinePaymentRequest
import app.core.OnlinePaymentResponse
import app.core.RideHistoryApiTag
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

@RideHistoryApiTag
interface TopUpApiService {

    /**
     * Sent as PUT to finance/voucher with the request object as the body.
     */
    @PUT("finance/voucher")
    suspend fun geCardVoucher(@Body cardVoucherRequest: CardVoucherRequest): CardVoucherResponse

    /**
     * provider is appended as a query parameter, for example provider=2 gives
     * finance/online-payment?provider=2.
     */
    @POST("finance/online-payment")
    suspend fun getOnlinePayment(
        @Body onlinePaymentRequest: OnlinePaymentRequest,
        @Query("provider") provider: Int
    ): OnlinePaymentResponse
}
