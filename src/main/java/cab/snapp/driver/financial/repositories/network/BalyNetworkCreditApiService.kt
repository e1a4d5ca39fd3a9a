/*
 * Declares the credit balance fetch as an RxJava Single and the payment gateway provider list as a
 * suspend call. Each uses an absolute URL, with headers assembled from NetworkAuthFacade defaults
 * plus an optional bearer token.
 */
package cab.snapp.driver.financial.repositories.network

import core.ApiEndpoint
import app.core.BalyApiEndpoint
import app.core.CreditEntity
import app.core.IpgProviders
import app.core.NetworkAuthFacade
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface BalyNetworkCreditApiService {
    @GET("https://api.fleet.example/api/v1/balance/cash")
    fun fetchDriverCredit(
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).apply {
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            },
    ): Single<CreditEntity>

    /**
     * Unlike the credit call, this one builds its default headers for BalyApiEndpoint rather than
     * ApiEndpoint.
     */
    @GET("https://api.rides.example/v1/driver/finance/ipg/providers")
    suspend fun fetchPaymentGatewayProviders(
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(BalyApiEndpoint::class).apply {
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            },
    ): IpgProviders
}
