package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem
import cab.snapp.driver.support.units.supportTicketChat.FeedbackStatus

/**
 * Starts with no messages, no feedback status, no error and no elevation.
 */
data class SupportTicketingChatUiState(
    val isSeen: Boolean? = false,
    val messages: List<SupportChatMessages> = listOf(),
    val feedbackStatus: FeedbackStatus? = null,
    val showErrorMessage: Boolean = false,
    val toolbarTitle: String? = null,
    val showElevation: Boolean = false,
    // Set by the chat presenter: the opened ticket, its feedback value and the message flag.
    val ticket: SupportTicketItem? = null,
    val feedback: Int? = null,
    val showMessage: Boolean = false,
)
