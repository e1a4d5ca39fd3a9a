/*
 * Collects the message flow of the ride's messaging proxy, returning quietly when the proxy or
 * flow is null.
 */
package app.core

class MessagesCollectJob(
    private val chatController: ChatController,
    private val rideInfo: RideChatView3
) {
    suspend operator fun invoke() {
        val rideId = rideInfo.rideId
        val messagingProxy = chatController.getMessagingProxy(rideId) ?: return
        messagingProxy.messages?.collect(MessagesCollector(chatController))
    }
}
