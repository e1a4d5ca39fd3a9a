package app.core

import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.support.units.supportTicketChat.SupportTicketingChatInteractor

// Sends a positive (score 1) feedback for a ticket response and updates the chat state with the outcome.
private suspend fun SupportTicketingChatInteractor.thumbsUpFeedback(messageId: String) {
    val result =
        runCatching { dataProvider.sendTicketResponseFeedback(messageId, 1) }

    if (result.isSuccess) {
        state.update { it.copy(feedbackSent = true) }
    }

    // Only DataLayerError sets feedbackFailed; any other failure is swallowed and leaves both
    // flags unchanged.
    if (result.exceptionOrNull() is DataLayerError) {
        state.update { it.copy(feedbackFailed = true) }
    }
}
