/*
 * Declares the credit balance fetch, whose RxJava Single sends its request only on subscription,
 * and a suspend call for payment gateway providers.
 */
package cab.snapp.driver.financial.repositories.network

import core.ApiEndpoint
import app.core.BalyApiEndpoint
import app.core.CreditEntity
import app.core.IpgProviders
import io.reactivex.Single
import retrofit2.http.GET

@BalyApiEndpoint
interface CreditApiService {
    @ApiEndpoint
    @GET("balance/cash")
    fun fetchDriverCredit(): Single<CreditEntity>

    @GET("v1/driver/finance/ipg/providers")
    suspend fun fetchPaymentGatewayProviders(): IpgProviders
}
