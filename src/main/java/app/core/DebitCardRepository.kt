/*
 * Keeps the last known debit card in a state flow and refreshes it from the API. Each suspend call
 * goes through withDispatcherAndErrorHandler first, then emits a new DebitCardEntity, so observers
 * see a new card only after the call returns.
 */
package app.core

import cab.snapp.driver.financial.units.debitcard.network.BalyNetworkDebitCardApiService
import kotlinx.coroutines.flow.MutableStateFlow

class DebitCardRepository(private val debitCardApiService: BalyNetworkDebitCardApiService) {

    val debitCardStateFlow = MutableStateFlow<DebitCardEntity?>(null)

    fun getDebitCard(): DebitCardEntity? {
        return debitCardStateFlow.value
    }

    suspend fun fetchDebitCardInformation(): DebitCardStatusResponse {
        val result = withDispatcherAndErrorHandler {
            debitCardApiService.fetchDebitCardInformation()
        }
        // Both fields use safe calls, so a response without debitCardStatus yields an entity whose
        // number and date are null.
        val debitCard = DebitCardEntity(
            cardNumber = result.debitCardStatus?.cardNumber,
            date = result.debitCardStatus?.date,
        )
        debitCardStateFlow.emit(debitCard)
        return result
    }

    suspend fun submitDebitCard(cardSerialNumber: String): BaseResponse {
        val result = withDispatcherAndErrorHandler {
            debitCardApiService.submitDebitCard(DriverBankCardRequest(cardSerialNumber))
        }
        // Only the submitted serial is stored as cardNumber; no date is passed, because the submit
        // response does not supply one.
        debitCardStateFlow.emit(DebitCardEntity(cardNumber = cardSerialNumber))
        return result
    }
}
