package app.core

import cab.snapp.driver.network.models.DataLayerError

class FetchActiveTicketsCoroutine(private val interactor: SupportActiveTicketInteractor) {
    suspend operator fun invoke() {
        // Only a DataLayerError shows the error message; any other failure is swallowed,
        // leaving state unchanged.
        kotlin.runCatching {
            interactor.dataProvider.fetchTickets(true)
        }.fold(
            onSuccess = { response -> interactor.state.update { it.copy(ticketsList = response.tickets) } },
            onFailure = {
                if (it is DataLayerError) interactor.state.update { state ->
                    state.copy(showErrorMessage = interactor.resourceProvider?.loadString(cab.snapp.driver.support.R.string.error))
                }
            }
        )
    }
}
