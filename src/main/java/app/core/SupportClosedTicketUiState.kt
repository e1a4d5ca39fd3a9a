package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem

/**
 * State of the closed tickets list. The defaults are the initial state: loading, no tickets, no
 * error and an empty comment.
 */
data class SupportClosedTicketUiState(
    val ticketsList: List<SupportTicketItem>? = null,
    val isLoading: Boolean = true,
    val showError: String? = null,
    val comment: String = ""
)
