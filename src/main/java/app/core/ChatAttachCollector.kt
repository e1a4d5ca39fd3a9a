/*
 * Routes each emitted chat-attach state: a pop-up request goes to the fragment's router, and an
 * attach request goes back to the fragment.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class ChatAttachCollector(
    val fragment: ChatFragment
) : FlowCollector<ChatAttachState> {
    override suspend fun emit(value: ChatAttachState) {
        when (value) {
            ChatAttachState.ChatAttachPopUp -> fragment.router.attachChatPopUp()
            ChatAttachState.ChatAttachRequested -> fragment.checkAndAttachChatScreen()
        }
    }
}
