/*
 * Payment selection: a debit card with a flag, another method, or none.
 */
package app.core

sealed class PaymentMethodState {
    data class DebitCardSelected(val isDebitCardSelected: Boolean) : PaymentMethodState()
    object OtherPaymentState : PaymentMethodState()
    object NoPaymentState : PaymentMethodState()
}
