/*
 * Sends each send-button text to the chat, and returns at once if there is no flow.
 */
package app.core

suspend fun sendFullScreenMessage(cheetah: ChatController, chatView: RideChatView3) {
    val flow = chatView.sendButtonClick() ?: return

    val collector = SendMessageCollector(cheetah, chatView)
    flow.collect(collector)
}
