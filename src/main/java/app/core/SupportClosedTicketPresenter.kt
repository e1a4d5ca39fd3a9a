/*
 * Drives a closed-ticket screen. On attach it loads the tickets into the shared state and handles
 * the actions that the state's event stream delivers. Close emits a navigate-back action. Picking
 * a ticket publishes it on selectedTicketFlow and attaches the ticketing chat through the router.
 * The injected lateinit fields must be set before onAttach runs.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem
import cab.snapp.driver.support.units.supportClosedTicket.api.SupportClosedTicketActions
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SupportClosedTicketPresenter : BaseInteractor2<
    SupportClosedTicketPresenter,
    SupportTicketingComponent,
    SupportClosedTicketPresenter.PresenterContract,
    SupportClosedTicketDataProvider,
    >() {

    interface PresenterContract : BaseView {
        override fun onAttach()
        override fun onDetach()
        override val navigatorContainer: NavigatorContainer
        override val composeViewConstructor: ComposeViewConstructor
    }

    override fun getSavedInstanceTag(): String = "SupportClosedTicket_TAG"

    /**
     * No state is saved for this screen.
     */
    override fun getSavedInstanceState(): Bundle? = null

    @Inject
    lateinit var supportClosedTicketActions: SharedEventFlow<SupportClosedTicketActions>

    @Inject
    lateinit var selectedTicketFlow: SharedEventFlow<SupportTicketItem>

    @Inject
    lateinit var supportTicketingChatAction: SharedEventFlow<SupportTicketingChatActions>

    @Inject
    lateinit var state: StateProducer<SupportClosedTicketUiState, SupportClosedTicketAction>

    @SuppressLint("CheckResult")
    override fun onAttach(bundle: Bundle?) {
        // Runs the base attach before the state and scopes are used.
        super.onAttach(bundle)
        // The closed tickets replace the list; a failed request only stops the loading.
        presenterScope.launch {
            runCatching { dataProvider.fetchTickets() }
                .onSuccess { response -> state.update { it.copy(isLoading = false, ticketsList = response.tickets?.filterNotNull()) } }
                .onFailure { state.update { it.copy(isLoading = false) } }
        }
        // collectEvents launches its own coroutine, so onAttach returns without waiting for any
        // action.
        state.collectEvents(
            FlowCollector { action ->
                when (action) {
                    // The handler is suspend, so it runs inside the collector's coroutine.
                    SupportClosedTicketAction.CloseButtonClicked -> handleCloseButtonClick()
                    is SupportClosedTicketAction.TicketItemClicked -> handleCloseTicketItemClick(action.ticket)
                    SupportClosedTicketAction.ToastDismissed -> dismissToast()
                    else -> Unit
                }
            },
        )
    }

    private fun dismissToast() {
        // Setting showError to null hides the error message and leaves the list and loading flag
        // untouched.
        state.update { it.copy(showError = null) }
    }

    private suspend fun handleCloseButtonClick() {
        supportClosedTicketActions.emit(SupportClosedTicketActions.NAVIGATE_BACK)
    }

    private fun handleCloseTicketItemClick(item: SupportTicketItem) {
        // Launch returns at once, so the router attaches the chat without waiting for the ticket
        // to be emitted.
        interactorScope.launch {
            selectedTicketFlow.emit(item)
        }
        router.attachSupportTicketingChat()
    }
}
