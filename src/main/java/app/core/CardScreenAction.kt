/*
 * Defines the actions a card entry screen can receive: some carry a card number, a message with
 * its snackbar style, or bank details, while the plain objects are argument-free signals such as
 * reset, retry or confirm.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.BankInformation

sealed class CardScreenAction {
    data class CompleteCardNumber(val cardNumber: String, val isFoundCard: Boolean) : CardScreenAction()
    data class ShowMessage(val message: String, val toastType: SnackbarStyles) : CardScreenAction()
    /**
     * The bank details are nullable, so this action may carry none.
     */
    data class SetBankInformation(val bankInformation: BankInformation?) : CardScreenAction()
    data class SubmitCard(val cardNumber: String) : CardScreenAction()
    object ResetAction : CardScreenAction()
    object ClearAction : CardScreenAction()
    object RetryAction : CardScreenAction()
    object DismissAction : CardScreenAction()
    object ConfirmAction : CardScreenAction()
    object CancelAction : CardScreenAction()
}
