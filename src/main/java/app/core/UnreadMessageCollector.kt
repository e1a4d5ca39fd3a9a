/*
 * Feeds new-notification messages into the controller's in-app notification view, and does nothing
 * when no view is attached. A null message resets hasNewMessage to false. A text message for a
 * ride with stored state shows the other partner, the text, and the first predefined reply for the
 * current ride state, or null when there is none. Any other content is skipped.
 */
package app.core

import cab.snapp.cheetah_module.data.response.getCurrentMessages
import cab.snapp.snapp_core_messaging.model.Message
import cab.snapp.snapp_core_messaging.model.TextContent
import kotlinx.coroutines.flow.FlowCollector

class UnreadMessageCollector(private val chatController: ChatController) :
  FlowCollector<Message?> {

  override suspend fun emit(message: Message?) {
    chatController.apply {
      inAppNotificationView?.let { rideView ->
        if (message != null) {
          rideStates[rideView.rideId]?.let { rideInfo ->
            val otherUser = rideInfo.second
            val messageContent = message.messageContent
            if (messageContent is TextContent) {
              inAppNotificationView?.setData(
                otherUser,
                messageContent.text,
                null,
                predefinedMessagesResponse?.getCurrentMessages(rideInfo.third)
                  ?.getOrNull(0),
                RideNotificationUpdater(this, rideView)
              )
            }
          }
        } else {
          hasNewMessage.value = false
        }
      }
    }
  }
}
