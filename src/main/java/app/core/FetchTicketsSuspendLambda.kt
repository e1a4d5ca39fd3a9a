/*
 * Fetches support tickets and writes either the ticket list or a DataLayerError into the
 * interactor's state through reducers.
 */
package app.core

import cab.snapp.driver.network.models.DataLayerError
import kotlin.coroutines.cancellation.CancellationException

suspend fun SupportClosedTicketInteractor.fetchTickets() {
    // Cancellation is rethrown so the coroutine still stops; any failure other than a
    // DataLayerError leaves the state unchanged.
    runCatching { dataProvider.fetchTickets() }
        .onFailure { if (it is CancellationException) throw it; (it as? DataLayerError)?.let { error -> state.update(ErrorStateReducer(error)) } }
        .onSuccess { state.update(TicketListStateReducer(it)) }
}
