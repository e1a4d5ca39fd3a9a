package app.core

import cab.snapp.driver.network.models.DataLayerError

class FetchActiveTicketsCoroutine(private val interactor: SupportActiveTicketInteractor) {
    suspend operator fun invoke() {
        // Only a DataLayerError dispatches ActionDispatcher; any other failure is swallowed,
        // leaving state unchanged.
        kotlin.runCatching {
            interactor.dataProvider.fetchTickets(true)
        }.fold(
            onSuccess = { interactor.state.update(SupportTicketsUpdater(it, 0)) },
            onFailure = {
                if (it is DataLayerError) interactor.state.update(ActionDispatcher(interactor, 12))
            }
        )
    }
}
