/*
 * Drives the active support tickets screen. On attach it launches coroutines that fetch active
 * tickets, record the ticket chosen for chat, and handle closed-ticket and chat actions, then maps
 * state-store events to navigation, a refetch or the click handler. onBackFromTicketingChat
 * removes the ticket that the selectedTicketFlow collector stored in openedActiveTicket. Back
 * presses are sent as NAVIGATE_BACK on the chat flow when chat is attached, or on the
 * active-ticket flow when no child is attached.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem
import cab.snapp.driver.support.units.supportActiveTicket.api.SupportActiveTicketActions
import cab.snapp.driver.support.units.supportClosedTicket.api.SupportClosedTicketActions
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import javax.inject.Inject

class SupportActiveTicketInteractor : BaseInteractor<SupportActiveTicketInteractor, SupportTicketingRouter, SupportActiveTicketInteractor.SupportActiveTicketView, SupportActiveTicketDataProvider>() {

    /**
     * Lazy, so the first access builds it; onDetach disposes it.
     */
    private val disposable: CompositeDisposable by lazy { CompositeDisposable() }

    @Inject lateinit var selectedTicketFlow: SharedEventFlow<SupportTicketItem>
    @Inject lateinit var state: StateStore<SupportActiveTicketUiState, TicketItemEvent>
    @Inject lateinit var supportActiveTicketActions: SharedEventFlow<SupportActiveTicketActions>
    @Inject lateinit var supportClosedTicketActions: SharedEventFlow<SupportClosedTicketActions>
    @Inject lateinit var supportTicketingChatActions: SharedEventFlow<SupportTicketingChatActions>

    /**
     * Returning null means this interactor saves no instance state.
     */
    override fun getSavedInstanceState(): Bundle? {
        return null
    }

    override fun getSavedInstanceTag(): String {
        return "SupportActiveTicket_TAG"
    }

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        presenterScope.launch {
            FetchActiveTicketsCoroutine(this@SupportActiveTicketInteractor)()
        }

        presenterScope.launch {
            // The ticket opened in the chat is remembered, so coming back from the chat can drop
            // it from the active list.
            selectedTicketFlow.collect(FlowCollector<SupportTicketItem> { ticket -> state.update { it.copy(openedActiveTicket = ticket) } })
        }

        presenterScope.launch {
            supportClosedTicketActions.collect(ClosedTicketActionCollector(this@SupportActiveTicketInteractor))
        }

        presenterScope.launch {
            SupportTicketingChatActionsHandler(this@SupportActiveTicketInteractor).handle()
        }

        // Item clicks run in interactorScope, while a retry refetches in presenterScope like the
        // first fetch.
        state.collectEvents {
            when (it) {
                is TicketItemEvent.OnActiveTicketItemClicked -> interactorScope.launch {
                    activeTicketClicked(it.supportTicketItem, this@SupportActiveTicketInteractor)
                }

                TicketItemEvent.OnBackClicked -> supportActiveTicketActions.emit(SupportActiveTicketActions.NAVIGATE_BACK)
                TicketItemEvent.OnCloseClicked -> router.attachClosedTicket()
                // Retry hides the message and fetches the active tickets again.
                TicketItemEvent.OnRetryClicked -> {
                    state.update { uiState -> uiState.copy(showErrorMessage = null) }
                    presenterScope.launch { FetchActiveTicketsCoroutine(this@SupportActiveTicketInteractor)() }
                }
            }
        }
    }

    /**
     * The chat is always detached, but the list changes only when a ticket was recorded as opened;
     * otherwise the state is left as it is.
     */
    internal fun onBackFromTicketingChat() {
        router.detachSupportChat()
        val value = state.value
        var emptyActiveTicket = value.emptyActiveTicket
        var closedTicketVisibility = value.closedTicketVisibility
        // A mutable copy is made so the list held in the current state is not changed in place; if
        // the list is null it stays null.
        val ticketsList = value.ticketsList?.toMutableList()
        val openedActiveTicket = value.openedActiveTicket
        if (openedActiveTicket != null) {
            state.update { uiState ->
                ticketsList?.remove(openedActiveTicket)
                // For example, a list of two tickets drops to one and keeps the empty flag, while
                // a list of one drops to empty and sets emptyActiveTicket to true.
                if (ticketsList?.isEmpty() == true) emptyActiveTicket = true
                // openedActiveTicket is cleared so a later return cannot remove another copy.
                uiState.copy(
                    ticketsList = ticketsList,
                    emptyActiveTicket = emptyActiveTicket,
                    closedTicketVisibility = closedTicketVisibility,
                    openedActiveTicket = null,
                )
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns true when the press is handled here, by forwarding it as NAVIGATE_BACK.
        return if (router.hasChild()) {
            // A null result counts as no chat attached, so the press goes to the base class.
            if (router.isTicketingChatAttached() == true) {
                interactorScope.launch {
                    supportTicketingChatActions.emit(SupportTicketingChatActions.NAVIGATE_BACK)
                }
                return true
            } else super.onBackPressed()

        } else {
            interactorScope.launch {
                supportActiveTicketActions.emit(SupportActiveTicketActions.NAVIGATE_BACK)
            }
            true
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Disposed after super.onDetach(), and the same instance is not reused.
        disposable.dispose()
    }

    /**
     * the view for this interactor
     */
    interface SupportActiveTicketView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor

        override val navigatorContainer: NavigatorContainer

        override fun onAttach()

        override fun onDetach()
    }
}
