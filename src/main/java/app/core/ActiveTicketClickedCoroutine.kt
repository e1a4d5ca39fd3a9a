/*
 * Reacts to a tapped support ticket by publishing it as selected and opening the support chat; a
 * null ticket does nothing.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem

suspend fun activeTicketClicked(ticket: SupportTicketItem?, stateHolder: SupportActiveTicketInteractor) {
    ticket?.let {
        stateHolder.selectedTicketFlow.emit(ticket)
        stateHolder.router.attachSupportChat()

        // Only tickets that are both inactive and unseen replace their same-id list entry; other
        // tickets leave the state untouched.
        if (ticket.isInactive() and ticket.isUnseen()) {
            stateHolder.state.update {
                it.copy(
                    ticketsList = it.ticketsList?.map { ticketItem -> if (ticketItem?.id == ticket.id) ticket else ticketItem },
                )
            }
        }
    }
}
