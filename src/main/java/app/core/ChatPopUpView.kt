/*
 * Maps the RideChatView3 callbacks onto the presenter's UI state. Each show or hide call writes a
 * copy of that state with one flag changed. The two methods that take a StateFlow start coroutines
 * in the presenter's scope, and these copy each emitted value into the state. Outgoing
 * predefined-message sends are just the presenter's SharedFlow passed through. The ride id is kept
 * locally and stays empty until setRideId is called.
 */
package app.core

import cab.snapp.snapp_core_messaging.model.Message
import cab.snapp.snapp_core_messaging.model.TextContent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChatPopUpView(private val interactor: ChatPopUpPresenter): RideChatView3 {

    private var rideId: String = ""
    override fun getRideId(): String = rideId
    override fun setRideId(rideId: String) {
        this.rideId = rideId
    }

    override fun getType(): Int = 2

    override fun dismissConnectivityError() {
        interactor.uiState.update { it.copy(showDisConnectionErrorDialog = false) }
    }

    override fun hidePredefinedMessages() {
        interactor.uiState.update { it.copy(showPredefinedMessages = false) }
    }

    override fun hideSendMsgBtn() {
        interactor.uiState.update { it.copy(showSendMsgBtn = false) }
    }

    override fun predefinedMessage(message: StateFlow<List<String>?>) {
        // Each call starts another collector, and since a StateFlow never completes, it runs until
        // presenterScope is cancelled.
        interactor.presenterScope.launch {
            message.collect { messages ->
                interactor.uiState.update { it.copy(messages = messages) }
            }
        }
    }

    override fun sendPredefinedMessages(): SharedFlow<Pair<Int, String>> = interactor.sendPredefinedMessages

    override fun showConnectivityErrorForDriver() {
        interactor.uiState.update { it.copy(showDisConnectionErrorDialog = true) }
    }

    override fun showPredefinedMessages() {
        interactor.uiState.update { it.copy(showPredefinedMessages = true) }
    }

    override fun showSendMsgBtn() {
        interactor.uiState.update { it.copy(showSendMsgBtn = true) }
    }

    override fun updateLastMessage(message: StateFlow<Message?>) {
        interactor.presenterScope.launch {
            // A null message, or one whose content is not TextContent, yields a null text and so
            // clears lastMessage.
            message.collect { lastMessage ->
                val text = (lastMessage?.messageContent as? TextContent)?.text
                interactor.uiState.emit { it.copy(lastMessage = text) }
            }
        }
    }
}
