/*
 * Collector that sends each emitted text as a chat message for the view's ride, or shows a
 * connectivity error while disconnected.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class SendMessageCollector(
    private val cheetah: ChatController,
    private val chatView: RideChatView3
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (!cheetah.isConnected) {
            cheetah.showConnectivityError()
        } else {
            cheetah.getMessagingProxy(chatView.rideId)?.sendTextMessage(value)
        }
    }
}
