/*
 * Refreshes one support-ticket chat. It fetches the ticket's messages and updates the messages and
 * feedback status. A `DataLayerError` clears the error message and navigates back, cancellation is
 * rethrown, and any other failure is ignored. Afterwards an inactive, unseen ticket is marked as
 * seen.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class UpdateTicketCoroutine(
    val ticketItem: SupportTicketItem,
    val interactor: SupportTicketingChatInteractor,
    val ticketId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // `runCatching` also catches `CancellationException`, so it is rethrown below to keep
        // coroutine cancellation working.
        runCatching { interactor.dataProvider.fetchMessages(ticketId).ticket }.onSuccess {
            interactor.updateMessages(it)
            interactor.updateFeedbackStatus(it)
        }.onFailure { ex ->
            when (ex) {
                is DataLayerError -> {
                    interactor.state.update { reduce { clearErrorMessage() } }
                    interactor.supportTicketingChatActions.emit(SupportTicketingChatActions.NAVIGATE_BACK)
                }
                is CancellationException -> throw ex
            }
        }

        // `and` evaluates both checks, and this step runs whether or not the fetch succeeded.
        if (ticketItem.isInactive() and ticketItem.isUnseen()) {
            // Any failure to mark the ticket as seen is ignored.
            runCatching { interactor.dataProvider.updateTicketAsSeen(ticketId) }
        }
    }
}
