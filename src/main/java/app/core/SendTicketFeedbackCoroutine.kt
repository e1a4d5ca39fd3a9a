/*
 * Sends feedback with the fixed value 2 for a ticket; success marks the state as feedback sent, a
 * DataLayerError marks it as not sent, and any other failure leaves the state unchanged.
 */
package app.core

import cab.snapp.driver.network.models.DataLayerError

private suspend fun sendTicketFeedbackCoroutine(interactor: SupportTicketingChatInteractor, ticketId: String) {
    runCatching { interactor.dataProvider.sendTicketResponseFeedback(ticketId, 2) }.apply {
        if (isSuccess) interactor.state.update(SupportTicketingChatInteractorUiState::feedbackSent)
        if (exceptionOrNull() is DataLayerError) interactor.state.update(SupportTicketingChatInteractorUiState::feedbackNotSent)
    }
}
