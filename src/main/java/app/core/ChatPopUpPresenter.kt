package app.core

import android.os.Bundle
import cab.snapp.driver.ride.units.chat.di.RideChatActions
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ChatPopUpPresenter : BaseInteractor3<ChatPopUpPresenter, ChatRouter, ChatPopUpPresenter.ChatPopUpView, RideScreen>() {

    @Inject
    lateinit var chatPopUpDataProvider: RideScreen

    @Inject
    lateinit var uiState: StateStore<ChatPopUpUiState, ChatEvent>

    @Inject
    lateinit var cheetah: ChatController

    @Inject
    lateinit var chatAttachFlowCollector: FlowCollector<in ChatAttachState>

    @Inject
    lateinit var rideChatActions: EventFlow<RideChatActions>

    @Inject
    lateinit var sendPredefinedMessages: EventFlow<Pair<Int, String>>
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        uiState.collectEvents(ChatEventCollector(this))
        val chatPopUpView = PopUpChatView(this)
        dataProvider.initIChatView(chatPopUpView)
    }

    override val savedInstanceTag: String
        get() = "chat_popUp"
    /**
     * Always null, so this presenter hands over no saved state under its tag.
     */
    override val savedInstanceState: Bundle?
        get() = null

    interface ChatPopUpView : BaseView {

        override fun onAttach() {
        }

        override fun onDetach() {
        }

        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer
    }

    /**
     * Sends the chosen predefined message with its index, then navigates back and hides the
     * keyboard.
     */
    fun sendButtonClick(index: Int, message: String) {
        presenterScope.launch {
            sendPredefinedMessages.emit(index to message)
        }

        // Emit and navigate-back run as separate coroutines on different scopes, so nothing here
        // makes the send finish before navigating back.
        interactorScope.launch {
            ChatPopUpNavigateBackJob(this@ChatPopUpPresenter)()
        }
        // Issued straight away, without waiting for either launched coroutine.
        uiState.update(ChatEvent.HideKeyBoard)
    }

    fun messageItemClick(index: Int, message: String) {
        // Clicking the already selected item removes the selection, any other click selects it.
        uiState.value.positionMessageItemSelection?.let {
            if (index == it) {
                uiState.update(ChatEvent.RemoveLongClickView)
            } else {
                uiState.update(ChatEvent.ShowLongClickView(index, message))
            }
        } ?: kotlin.run {
            uiState.update(ChatEvent.ShowLongClickView(index, message))
        }
    }

    private fun goToChatScreen() {
        presenterScope.launch {
            ChatPopUpOpenChatJob(this@ChatPopUpPresenter)()
        }
    }

    private fun onBackClick() {
        interactorScope.launch {
            ChatPopUpNavigateBackJob(this@ChatPopUpPresenter)()
        }
    }

    private fun onDismissConnectionDialog() {
        uiState.update(ChatEvent.DismissConnectionDialog)
    }

    private fun retryGetMessage() {
        cheetah.retry()
    }
}
