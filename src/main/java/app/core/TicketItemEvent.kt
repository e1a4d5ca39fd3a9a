/*
 * Events from a support ticket screen: back, close, retry, or choosing an active ticket.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem

sealed class TicketItemEvent {
    object OnBackClicked : TicketItemEvent()
    object OnCloseClicked : TicketItemEvent()
    object OnRetryClicked : TicketItemEvent()
    /**
     * The chosen ticket may be null.
     */
    data class OnActiveTicketItemClicked(val supportTicketItem: SupportTicketItem?) : TicketItemEvent()
}
