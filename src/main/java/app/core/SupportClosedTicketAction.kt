package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem

/** User actions on the closed tickets screen, handled by SupportClosedTicketPresenter. */
sealed class SupportClosedTicketAction {
    object CloseButtonClicked : SupportClosedTicketAction()
    object ToastDismissed : SupportClosedTicketAction()
    data class TicketItemClicked(val ticket: SupportTicketItem) : SupportClosedTicketAction()
}
