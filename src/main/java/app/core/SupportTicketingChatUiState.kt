package app.core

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
    val showElevation: Boolean = false
)
