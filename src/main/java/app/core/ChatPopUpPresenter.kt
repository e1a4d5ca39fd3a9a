/*
 * Presenter for a chat pop-up where the user picks one predefined message and sends it. The
 * selected position, selected text and send-button flag live together in the injected StateStore,
 * and every handler changes them through copy-based updates. Sending emits the index and text pair
 * on a shared event flow and leaves the pop-up. Other handlers navigate back, open the full chat
 * screen, hide the disconnection dialog or ask the chat controller to retry.
 */
package app.core

import android.os.Bundle
import cab.snapp.driver.ride.units.chat.di.RideChatActions
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ChatPopUpPresenter : BaseLoggingInteractor<ChatPopUpPresenter, ChatRouter, ChatPopUpPresenter.ChatPopUpView, ChatScreenViewModel>() {

    @Inject
    lateinit var chatPopUpDataProvider: ChatScreenViewModel

    @Inject
    lateinit var uiState: StateStore<ChatPopUpUiState, ChatEvent>

    @Inject
    lateinit var cheetah: ChatController

    @Inject
    lateinit var chatAttachFlowCollector: FlowCollector<in ChatAttachState>

    @Inject
    lateinit var rideChatActions: SharedEventFlow<RideChatActions>

    @Inject
    lateinit var sendPredefinedMessages: SharedEventFlow<Pair<Int, String>>
    /**
     * Registers this presenter as the collector of the state store's events, then wraps the
     * presenter in a view and hands that view to the data provider.
     */
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        uiState.collectEvents(ChatEventCollector<ChatEvent>(this))
        val chatPopUpView = app.core.ChatPopUpView(this)
        dataProvider.initIChatView(chatPopUpView)
    }

    /**
     * The tag is fixed, and getSavedInstanceState always returns null, so this pop-up keeps no
     * state across recreation.
     */
    override fun getSavedInstanceTag(): String
        = "chat_popUp"
    override fun getSavedInstanceState(): Bundle?
        = null

    /**
     * Attach and detach are no-ops here; implementers supply only the compose constructor and the
     * navigator container.
     */
    interface ChatPopUpView : BaseView {

        override fun onAttach() {
        }

        override fun onDetach() {
        }

        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer
    }

    /**
     * Sends the chosen predefined message with its index, then navigates back and clears the
     * selection (the pop-up has no text field, so there is no keyboard state to hide).
     */
    fun sendButtonClick(index: Int, message: String) {
        // Emission runs on presenterScope and navigation on interactorScope, so the order between
        // the two is not set here; the state reset below does not wait for either coroutine.
        presenterScope.launch {
            sendPredefinedMessages.emit(index to message)
        }

        interactorScope.launch {
            navigateBack()
        }
        uiState.update { it.copy(positionMessageItemSelection = null, messageSelection = null, enableSendMsgBtn = false) }
    }

    fun messageItemClick(index: Int, message: String) {
        // Clicking the already selected item removes the selection, any other click selects it.
        uiState.value.positionMessageItemSelection?.let {
            // For example, with item 2 selected, tapping 2 clears everything and disables send,
            // while tapping 5 selects 5 with its text; the send button is enabled exactly when a
            // position is set.
            if (index == it) {
                uiState.update { it.copy(positionMessageItemSelection = null, messageSelection = null, enableSendMsgBtn = false) }
            } else {
                uiState.update { it.copy(positionMessageItemSelection = index, messageSelection = message, enableSendMsgBtn = true) }
            }
        } ?: kotlin.run {
            // With no earlier selection, any tap selects that item and enables sending.
            uiState.update { it.copy(positionMessageItemSelection = index, messageSelection = message, enableSendMsgBtn = true) }
        }
    }

    fun goToChatScreen() {
        presenterScope.launch {
            // The presenter is passed to the continuation, which runs inside presenterScope.
            GoToChatScreenContinuation(this@ChatPopUpPresenter)()
        }
    }

    fun onBackClick() {
        interactorScope.launch {
            navigateBack()
        }
    }

    fun onDismissConnectionDialog() {
        // Only the dialog flag changes; the message selection is kept.
        uiState.update { it.copy(showDisConnectionErrorDialog = false) }
    }

    fun retryGetMessage() {
        cheetah.retry()
    }
}
