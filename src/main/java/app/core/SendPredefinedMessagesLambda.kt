/*
 * Forwards cheetah's predefined messages to the chat, suspending until the flow ends.
 */
package app.core

suspend fun SendPredefinedMessagesLambda(cheetah: RideChatView3, chatManager: ChatController, ride: RideChatView3) {
    cheetah.sendPredefinedMessages().collect(MessageCollector(chatManager, ride))
}
