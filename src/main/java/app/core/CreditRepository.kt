/*
 * Keeps the latest driver credit in a BehaviorRelay and fetches credit and payment-gateway
 * providers through the API service. A successful credit fetch pushes its result into the relay,
 * so each new subscriber to credit first receives the newest value.
 */
package app.core

import io.reactivex.Single
import android.annotation.SuppressLint
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

import cab.snapp.driver.financial.repositories.network.BalyNetworkCreditApiService

class CreditRepository(private val creditApiService: BalyNetworkCreditApiService) {
    private val creditRelay: BehaviorRelay<CreditEntity> = BehaviorRelay.create()

    @SuppressLint("CheckResult")
    fun fetchDriverCredit(): Single<CreditEntity> {
        return creditApiService.fetchDriverCredit()
            .attachSchedulerAndErrorHandler()
            .doOnSuccess { crd -> updateCredit(crd) }
    }

    @SuppressLint("CheckResult")
    suspend fun fetchIpgProviders(): IpgProviders {
        return withDispatcherAndErrorHandler {
            creditApiService.fetchPaymentGatewayProviders()
        }
    }

    /**
     * hide() exposes the relay as a plain Observable, so callers can only feed it through
     * updateCredit.
     */
    val credit: Observable<CreditEntity>
        get() = creditRelay.hide()

    fun updateCredit(crd: CreditEntity?) {
        // A null credit is dropped, leaving the last value in the relay.
        if (crd != null) creditRelay.accept(crd)
    }
}
