package app.core

import cab.snapp.snapp_core_messaging.model.Message
import kotlinx.coroutines.launch

class RideChatView(private val interactor: RideChatPresenter) : RideChatView3 {
    override var rideId: String = ""
    override fun getType(): Int = 1

    override fun setCurrentUser(userInfo: UserInfo?) {
        interactor.uiState.update {
            copy(currentUser = userInfo)
        }
    }

    override fun setOtherUserInfo(otherUser: UserInfo) {
        interactor.uiState.update {
            copy(otherUser = otherUser)
        }
    }

    override fun dismissConnectivityError() {
        interactor.uiState.update {
            copy(dismissConnectivityError = true)
        }
    }

    /**
     * Showing the error clears the same flag that dismissConnectivityError sets, so the last call
     * wins.
     */
    override fun showConnectivityErrorForDriver() {
        interactor.uiState.update {
            copy(dismissConnectivityError = false)
        }
    }

    override fun showPredefinedMessages() {
        interactor.uiState.update {
            copy(predefinedMessageVisibility = true)
        }
    }

    override fun hidePredefinedMessages() {
        interactor.uiState.update {
            copy(predefinedMessageVisibility = false)
        }
    }

    override fun showSendMsgBtn() {
        interactor.uiState.update {
            copy(sendMsgBtnVisibility = true)
        }
    }

    override fun hideSendMsgBtn() {
        interactor.uiState.update {
            copy(sendMsgBtnVisibility = false)
        }
    }

    override fun updateListMessages(messages: ReadOnlyStateFlow<List<Message>>) {
        with(interactor) {
            // Each call starts another collector in presenterScope that runs until that scope is
            // cancelled, so calling this twice leaves two collectors writing listMessages.
            presenterScope.launch {
                messages.collect {
                    uiState.update {
                        copy(listMessages = it)
                    }
                }
            }
        }
    }

    override fun predefinedMessage(message: ReadOnlyStateFlow<List<String>>) {
        with(interactor) {
            // Same pattern as updateListMessages: one collector per call, living as long as
            // presenterScope.
            presenterScope.launch {
                message.collect {
                    uiState.update {
                        copy(listOfQuickMessages = it)
                    }
                }
            }
        }
    }

    override fun sendButtonClick() = interactor.sendButtonClick
    override fun sendPredefinedMessages() = interactor.messagePredefineItemClick
}
