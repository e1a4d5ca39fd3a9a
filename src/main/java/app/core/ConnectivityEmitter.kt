package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the chat server connection (ChatRepository.isConnectedToServer): a lost connection shows
 * the connectivity error for the user's side, a restored one dismisses it.
 */
class ConnectivityEmitter(private val chatController: ChatController) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        chatController.isConnected = value
        if (value) {
            chatController.currentMessageView?.dismissConnectivityError()
        } else {
            chatController.showConnectivityError()
        }
    }
}
