/*
 * Holds the latest IBAN details in a state flow that starts as null. fetchIbanInformation gets a
 * BankInfoResponse through withDispatcherAndErrorHandler and passes it to setIbanData, which
 * publishes it as an IbanEntity from a separate coroutine.
 */
package app.core

import cab.snapp.driver.financial.units.network.BalyNetworkIbanApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class IbanRepository(
    private val ibanApiService: BalyNetworkIbanApiService,
) {
    private val ibanDataStateFlow = MutableStateFlow<IbanEntity?>(null)

    val iBanDataStateFlow: MutableStateFlow<IbanEntity?>
        get() = ibanDataStateFlow

    fun getIbanData(): IbanEntity? = iBanDataStateFlow.value

    suspend fun fetchIbanInformation(): BankInfoResponse {
        return withDispatcherAndErrorHandler {
            ibanApiService.getIban()
        }.also { bankInfoResponse ->
            setIbanData(bankInfoResponse)
        }
    }

    /**
     * Returns the launched Job, because the emission runs on an IO thread; join it before reading
     * getIbanData if the new value must already be there.
     */
    fun setIbanData(bankInfo: BankInfoResponse): Job {
        // Emits on a one-off IO scope, then cancels that scope.
        return CoroutineScope(Dispatchers.IO).launch {
            iBanDataStateFlow.emit(
                value = IbanEntity(
                    holderName = bankInfo.holderName,
                    bankName = bankInfo.bankName,
                    iban = bankInfo.iban,
                    date = bankInfo.date?.toModel(),
                ),
            )
            cancel()
        }
    }
}
