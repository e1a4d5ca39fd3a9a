/*
 * Exposes the driver's credit and top-up calls as suspend functions, backed by field-injected
 * repositories and an API service that must be set before any call. Credit is read by turning the
 * repository's reactive result into a Flow and taking its one value. Both top-up requests run
 * inside BaseDataProvider's withDispatcherAndErrorHandler.
 */
package app.core

import cab.snapp.driver.financial.units.topup.network.BalyNetworkTopUpApiService
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.reactive.asFlow

import javax.inject.Inject

class TopUpDataProvider @Inject constructor() : BaseDataProvider() {

    @Inject
    lateinit var creditRepository: CreditRepository

    @Inject
    lateinit var paymentRepository: PaymentEntityHolder

    @Inject
    lateinit var topUpApiService: BalyNetworkTopUpApiService

    suspend fun requestCredit(): CreditEntity {
        // single() throws unless the stream emits exactly one item.
        return creditRepository.fetchDriverCredit().toFlowable().asFlow().single()
    }

    suspend fun requestTopUpOnlineCredit(amount: Long, providerId: Int): OnlinePaymentResponse {
        // The amount is sent as a Double, so 50000 becomes 50000.0.
        return withDispatcherAndErrorHandler { topUpApiService.getOnlinePayment(OnlinePaymentRequest(amount.toDouble()), providerId) }
    }

    suspend fun requestTopUpSnappCardCredit(voucherCode: String): CardVoucherResponse {
        return withDispatcherAndErrorHandler { topUpApiService.geCardVoucher(CardVoucherRequest(voucherCode)) }
    }

    suspend fun requestIpgProviders(): IpgProviders {
        return creditRepository.fetchIpgProviders()
    }

    fun getUssd(): UssdEntity {
        // The cast throws unless the held payment entity is a UssdEntity.
        return paymentRepository.paymentEntity.value as UssdEntity
    }

}
