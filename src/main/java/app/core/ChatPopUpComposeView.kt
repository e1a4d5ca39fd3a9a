/*
 * Acts as both the pop-up view and its own Compose constructor, so the navigator container hosts
 * this object's View().
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * The chat pop-up's Compose view: draws ChatPopUpScreen from the store's state and sends each
 * callback to ChatPopUpPresenter as the ChatEvent that ChatEventCollector handles.
 */
class ChatPopUpComposeView(
    private val animatedComposableContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<ChatPopUpUiState, ChatEvent>,
) : ChatPopUpPresenter.ChatPopUpView, ComposeViewConstructor {

    override val navigatorContainer: NavigatorContainer get() = animatedComposableContainer

    override val composeViewConstructor: ComposeViewConstructor get() = this

    @Composable
    override fun View() {
        // Collection follows the lifecycle, so the screen recomposes with each new store state
        // only while the lifecycle is at least started.
        val uiState by presenterHandler.uiState.collectAsStateWithLifecycle()
        // Null message text becomes an empty string before it reaches the event, and the send
        // callback's (message, index) arguments go to SendButtonClick as (index, message).
        ChatPopUpScreen(
            uiState = uiState,
            messageItemClick = { presenterHandler.handleEvent(ChatEvent.MessageItemClick(it.first, it.second.orEmpty())) },
            sendButtonClick = { message, index -> presenterHandler.handleEvent(ChatEvent.SendButtonClick(index, message.orEmpty())) },
            goToChatScreen = { presenterHandler.handleEvent(ChatEvent.BackClick) },
            onBackClick = { presenterHandler.handleEvent(ChatEvent.CallClick) },
            retry = { presenterHandler.handleEvent(ChatEvent.EmojiClick) },
            onDismissConnectionDialog = { presenterHandler.handleEvent(ChatEvent.AttachClick) },
        )
    }
}
