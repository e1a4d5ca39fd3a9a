/*
 * Wraps the IBAN network service and a repository whose state flow holds the current IBAN entity.
 * The suspend calls pass straight to the service. The waiting flag is read from the flow, giving
 * false when the flow holds null, and is written back by copying the other fields into a new
 * entity.
 */
package app.core

import cab.snapp.driver.financial.units.network.BalyNetworkIbanApiService
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class IbanDataProvider @Inject constructor() : BaseDataProvider() {

    @Inject
    lateinit var ibanApiService: BalyNetworkIbanApiService

    @Inject
    lateinit var ibanRepository: IbanRepository

    fun isInWaitingState() = ibanRepository.iBanDataStateFlow.value?.isInWaitingState ?: false

    suspend fun resendSms() = ibanApiService.getIbanResendSMS()

    suspend fun confirmIbanToken(token: String) = ibanApiService.getConfirmIban(token)

    /**
     * An IBAN of "123" is sent as "IR123", while "IR123" is sent unchanged.
     */
    suspend fun updateIbanInformation(ibanInfo: IbanEntity) =
        ibanApiService.updateIban(
            UpdateIbanRequest(
                // The country prefix is added when the IBAN lacks it
                iban = if (ibanInfo.iban?.startsWith("IR")!!) ibanInfo.iban
                else "IR" + ibanInfo.iban,
                holderName = ibanInfo.holderName,
                bankName = ibanInfo.bankName
            )
        )

    /**
     * The emit runs in a launched coroutine, so the flow, and isInWaitingState, may still show the
     * old flag when this returns.
     */
    fun setInWaitingState(waiting: Boolean) {
        GlobalScope.launch {
            ibanRepository.iBanDataStateFlow.emit(
                IbanEntity(
                    bankName = ibanRepository.iBanDataStateFlow.value?.bankName,
                    date = ibanRepository.iBanDataStateFlow.value?.date,
                    holderName = ibanRepository.iBanDataStateFlow.value?.holderName,
                    iban = ibanRepository.iBanDataStateFlow.value?.iban,
                    isInWaitingState = waiting
                )
            )
        }
    }
}
