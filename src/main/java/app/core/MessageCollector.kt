/*
 * Sends each non-empty text from collected pairs to the ride's chat, ignoring the Int; when
 * disconnected it shows a connectivity error instead.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class MessageCollector(private val chatManager: ChatController, private val ride: RideChatView3) : FlowCollector<Pair<Int, String>> {
    override suspend fun emit(value: Pair<Int, String>) {
        value.takeIf { (_, text) -> text.isNotEmpty() }?.let { (_, text) ->
            if (chatManager.isConnected.not()) return chatManager.showConnectivityError()
            chatManager.getMessagingProxy(ride.rideId)?.sendTextMessage(text)
        }
    }
}
