/*
 * Immutable state for the active support tickets screen; the no-argument instance has no tickets,
 * no error, no opened ticket and every flag off.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem

data class SupportActiveTicketUiState(
    val ticketsList: List<SupportTicketItem?>? = null,
    val showErrorMessage: String? = null,
    val closedTicketVisibility: Boolean = false,
    val emptyActiveTicket: Boolean = false,
    val showElevation: Boolean = false,
    val openedActiveTicket: SupportTicketItem? = null
)
