package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketResponse

// type 0 updates the active tickets state, any other value the closed tickets state
internal class SupportTicketsUpdater(
    private val response: SupportTicketResponse,
    private val type: Int,
) :
    Function1<Any?, Any?> {
    override fun invoke(
        prevState: Any?,
    ): Any? = when (type) {
        // prevState must be the UI state class for this type, or the cast throws
        // ClassCastException. Only tickets are replaced.
        0 -> {
            (prevState as SupportActiveTicketUiState).copy(ticketsList = response.tickets)
        }
        else -> {
            (prevState as SupportClosedTicketUiState).copy(ticketsList = response.tickets)
        }
    }
}
