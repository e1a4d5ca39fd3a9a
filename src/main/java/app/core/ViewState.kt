package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.Transaction

/**
 * Events of the support transaction-history list screen (SupportTransactionHistoryView).
 */
sealed class ViewState {
    object OnBackClick : ViewState()
    object OnDismissErrorToast : ViewState()
    data class OnTransactionClick(val transaction: Transaction) : ViewState()
}
