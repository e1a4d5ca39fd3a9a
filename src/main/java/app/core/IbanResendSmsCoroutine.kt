package app.core

import cab.snapp.driver.network.models.DataLayerError
import kotlin.coroutines.cancellation.CancellationException

suspend fun IbanInteractor.resentSms() {
    try {
        dataProvider.resendSms()
        state.update { FinancialStateUpdate(FinancialState.IBAN_RESEND_SMS_STARTED) }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // A DataLayerError sets the fail state with its error. Any other throwable sets the fail state alone.
        if (e is DataLayerError) state.update {
            ErrorState(
                error = e,
                state = FinancialState.IBAN_RESEND_SMS_FAIL
            )
        } else state.update { FinancialStateUpdate(FinancialState.IBAN_RESEND_SMS_FAIL) }
    }
}
