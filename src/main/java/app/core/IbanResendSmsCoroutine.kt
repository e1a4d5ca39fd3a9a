package app.core

import cab.snapp.driver.network.models.DataLayerError

suspend fun IbanInteractor.resentSms() {
    try {
        dataProvider.resendSms()
        state.update { FinancialStateUpdate(FinancialState.IBAN_RESEND_SMS_STARTED) }
    } catch (e: Throwable) {
        // Only a DataLayerError sets the fail state. Any other throwable leaves state unchanged.
        if (e is DataLayerError) state.update {
            ErrorState(
                error = e,
                state = FinancialState.IBAN_RESEND_SMS_FAIL
            )
        }
    }
}
