/*
 * Presents one support ticket's chat. On attach it takes the last selected ticket and puts it into
 * state, then loads the ticket's detail in presenterScope and fills messages and feedback from it.
 * UI events arriving through state are routed to back navigation, hiding the message, or sending
 * thumbs feedback. Each feedback handler reads the selected ticket again, so feedback goes to the
 * ticket selected at click time, and nothing is sent when that ticket has no id.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions
import javax.inject.Inject
import kotlinx.coroutines.launch

class SupportTicketingChatPresenter :
    BaseInteractor2<SupportTicketingChatPresenter, InteractorComponent, SupportTicketingChatPresenter.View2, SupportTicketingChatDataProvider>() {

    override fun getSavedInstanceTag(): String = "SupportTicketingChat_TAG"
    /**
     * Returns null, so this presenter supplies no bundle of its own under the tag above.
     */
    override fun getSavedInstanceState(): Bundle? = null

    @Inject
    lateinit var supportTicketingChatActions: SharedEventFlow<SupportTicketingChatActions>

    @Inject
    lateinit var state: StateStore<SupportTicketingChatUiState, SupportTicketingChatEvent>

    @Inject
    lateinit var ticketRepository: TicketRepository

    @Inject
    lateinit var selectedTicketFlow: SharedEventFlow<SupportTicketItem?>

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // With no selected ticket, state keeps its current values and no detail is loaded, but the
        // events below are still collected.
        lastValue(selectedTicketFlow)?.let { selectedTicket ->
            state.update(SupportTicketingChatTicketStateReducer(selectedTicket))
            // A ticket without an id still reaches state through the reducer, yet no detail
            // request is made.
            selectedTicket.id?.let { ticketId ->
                presenterScope.launch {
                    val ticketDetail = ticketRepository.getTicketDetail(ticketId)
                    // Messages are written before feedback; both read the same ticketDetail, which
                    // may be null.
                    updateMessages(ticketDetail)
                    updateFeedbackStatus(ticketDetail)
                }
            }
        }
        state.collectEvents {
            when (it) {
                // The screen's back arrow sends OnBackClicked.
                SupportTicketingChatEvent.BackButtonClicked, SupportTicketingChatEvent.OnBackClicked -> {
                    backButtonClicked()
                }
                SupportTicketingChatEvent.ResetShowMessage -> {
                    resetShowMessage()
                }
                SupportTicketingChatEvent.ThumbsDownClicked -> {
                    thumbsDownClicked()
                }
                SupportTicketingChatEvent.ThumbsUpClicked -> {
                    thumbsUpClicked()
                }
                // The screen's other events (phone, feedback close, error) have no handler here.
                else -> Unit
            }
        }
    }

    private suspend fun backButtonClicked() {
        supportTicketingChatActions.emit(SupportTicketingChatActions.NAVIGATE_BACK)
    }

    private fun resetShowMessage() {
        presenterScope.launch {
            state.update { it.copy(showMessage = false) }
        }
    }

    private fun thumbsDownClicked() {
        lastValue(selectedTicketFlow)?.let { selectedTicket ->
            selectedTicket.id?.let { ticketId ->
                presenterScope.launch {
                    ticketRepository.sendFeedback(ticketId, isPositive = false)
                }
            }
        }
    }

    private fun thumbsUpClicked() {
        lastValue(selectedTicketFlow)?.let { selectedTicket ->
            selectedTicket.id?.let { ticketId ->
                presenterScope.launch {
                    ticketRepository.sendFeedback(ticketId, isPositive = true)
                }
            }
        }
    }

    private fun updateFeedbackStatus(ticketDetail: SupportTicketDetailMessages?) {
        // Feedback is applied only when the detail holds at least one message, and a null feedback
        // leaves the previous value in state.
        if (ticketDetail != null && !ticketDetail.allMessages.isNullOrEmpty()) {
            ticketDetail.feedback?.let { feedback ->
                state.update { it.copy(feedback = feedback) }
            }
        }
    }

    private fun updateMessages(ticketDetail: SupportTicketDetailMessages?) {
        // The ticket's own text comes first, followed by every message of the conversation.
        val messages = ArrayList<SupportChatMessages>()
        // Added even when ticketDetail is null, so a null detail still yields one message whose
        // text and createdAt are null.
        messages.add(SupportChatMessages(text = ticketDetail?.text, createdAt = ticketDetail?.createdAt))
        ticketDetail?.allMessages?.let { allMessages ->
            if (allMessages.isNotEmpty()) {
                messages.addAll(allMessages)
            }
        }
        // The built list reaches state only while selectedTicketFlow still has a value, and it is
        // paired with the ticket read again here.
        lastValue(selectedTicketFlow)?.let { selectedTicket ->
            state.update { it.copy(ticket = selectedTicket, messages = messages) }
        }
    }

    interface View2 : BaseView
}
