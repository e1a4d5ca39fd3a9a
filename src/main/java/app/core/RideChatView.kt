/*
 * Maps each RideChatView3 call onto the presenter's shared uiState. Each user, dialog,
 * predefined-message and send-button call replaces that state with a copy that differs in one
 * field, so the screen reads one snapshot. Message lists arrive as StateFlows and are mirrored
 * into that state by collectors running in presenterScope. Click streams are handed straight back
 * from the presenter.
 */
package app.core

import cab.snapp.snapp_core_messaging.model.Message
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RideChatView(private val interactor: RideChatPresenter) : RideChatView3 {
    /**
     * The ride id is kept only here, not in uiState, so getRideId returns the empty string until
     * setRideId is called.
     */
    private var rideId: String = ""
    override fun getRideId(): String = rideId
    override fun setRideId(rideId: String) {
        this.rideId = rideId
    }
    override fun getType(): Int = 1

    override fun setCurrentUser(userInfo: UserInfo?) {
        interactor.uiState.update {
            it.copy(currentUser = userInfo)
        }
    }

    override fun setOtherUserInfo(otherUser: UserInfo) {
        interactor.uiState.update {
            // Only the name is copied into state; the rest of otherUser is not kept.
            it.copy(passengerName = otherUser.name)
        }
    }

    override fun dismissConnectivityError() {
        interactor.uiState.update {
            it.copy(showDisConnectionErrorDialog = false)
        }
    }

    override fun showConnectivityErrorForDriver() {
        interactor.uiState.update {
            it.copy(showDisConnectionErrorDialog = true)
        }
    }

    override fun showPredefinedMessages() {
        interactor.uiState.update {
            it.copy(showPredefinedMessages = true)
        }
    }

    override fun hidePredefinedMessages() {
        interactor.uiState.update {
            it.copy(showPredefinedMessages = false)
        }
    }

    override fun showSendMsgBtn() {
        interactor.uiState.update {
            it.copy(showSendMsgBtn = true)
        }
    }

    override fun hideSendMsgBtn() {
        interactor.uiState.update {
            it.copy(showSendMsgBtn = false)
        }
    }

    override fun updateListMessages(messages: StateFlow<List<Message>>) {
        with(interactor) {
            // A StateFlow never completes, so each call adds another collector that runs until
            // presenterScope is cancelled.
            presenterScope.launch {
                messages.collect {
                    uiState.update { current ->
                        current.copy(messages = it)
                    }
                }
            }
        }
    }

    override fun predefinedMessage(message: StateFlow<List<String>>) {
        with(interactor) {
            presenterScope.launch {
                message.collect {
                    uiState.update { current ->
                        current.copy(predefinedMessage = it)
                    }
                }
            }
        }
    }

    /**
     * Both return the presenter's own members as they are, without wrapping them.
     */
    override fun sendButtonClick() = interactor.sendButtonClick
    override fun sendPredefinedMessages() = interactor.messagePredefineItemClick
}
