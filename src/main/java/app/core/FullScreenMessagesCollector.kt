/*
 * Relays one ride's message stream into the controller's shared messagesList. While the controller
 * is active, it also marks each batch as read and notified. Batches that arrive when no
 * currentMessageView is set are dropped, not buffered.
 */
package app.core

import cab.snapp.snapp_core_messaging.model.Message
import kotlinx.coroutines.launch

class FullScreenMessagesCollector(private val controller: ChatController, private val rideInfo: RideChatView3) {

    suspend fun collect() {
        // Suspends until the flow ends, or returns at once if there is no proxy.
        controller.getMessagingProxy(rideInfo.getRideId())?.getMessages()?.collect { messages: List<Message> ->
            controller.currentMessageView?.let { fullScreenChatView ->
                // Messages shown while the chat is active count as read and notified.
                if (controller.isActive) {
                    controller.getMessagingProxy(fullScreenChatView.getRideId())?.updateLastReadMessage()
                    controller.getMessagingProxy(fullScreenChatView.getRideId())?.updateLastNotificationMessage()
                }
                controller.scope.launch { controller.messagesList.emit(messages) }
            }
        }
    }
}
