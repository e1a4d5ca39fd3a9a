/*
 * For each emitted message list, forwards the last message to the controller's lastMessage flow on
 * the main dispatcher, but only while a message view is set.
 */
package app.core

import cab.snapp.snapp_core_messaging.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MessagesCollector(
    private val chatController: ChatController
) : FlowCollector<List<Message>> {
    override suspend fun emit(value: List<Message>) {
        chatController.currentMessageView?.let {
            (value.takeIf { messages -> messages.isNotEmpty() } ?: return).last()?.let {
                // The launch happens in a new scope, so emit returns without waiting for
                // lastMessage to take the value.
                CoroutineScope(Dispatchers.Main).launch {
                    chatController.lastMessage.emit(it)
                }
            }
        }

    }
}
