/*
 * Declares top-up calls for card vouchers and online payments, aimed at fixed absolute URLs rather
 * than a base URL. Each method builds its headers itself as a default argument. It starts from
 * NetworkAuthFacade's default headers for RideHistoryApiTag and adds a bearer token when the
 * facade holds one. A caller can pass its own header map, which replaces this default entirely.
 */
package cab.snapp.driver.financial.units.topup.network

import app.core.CardVoucherRequest
import app.core.CardVoucherResponse
import app.core.NetworkAuthFacade
import app.core.OnlinePaymentRequest
import app.core.OnlinePaymentResponse
import app.core.RideHistoryApiTag
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface BalyNetworkTopUpApiService {

    // Default headers carry the bearer token whenever one is available.
    @PUT("https://api.partner.example/v2/driver/finance/voucher")
    suspend fun geCardVoucher(
        @Body cardVoucherRequest: CardVoucherRequest,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade
            .getDefaultHeaders(RideHistoryApiTag::class)
            .apply {
                // The token is added only when both tokenAuthenticator and its accessToken are
                // non-null; otherwise the request goes out without an Authorization header. The
                // default is evaluated at each call, so the token is read when the call is made.
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { token -> put("Authorization", "Bearer $token") }
            }
    ): CardVoucherResponse

    /**
     * Because this is an absolute URL, Retrofit ignores the base URL of the instance that creates
     * the service.
     */
    @POST("https://api.partner.example/v2/driver/finance/online-payment")
    suspend fun getOnlinePayment(
        @Body onlinePaymentRequest: OnlinePaymentRequest,
        @Query(value = "provider", encoded = false) provider: Int,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade
            .getDefaultHeaders(RideHistoryApiTag::class)
            .apply {
                // Same bearer-token step as the voucher call, so both requests authenticate the
                // same way.
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { token -> put("Authorization", "Bearer $token") }
            }
    ): OnlinePaymentResponse
}
