package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem

/**
 * NoAction carries nothing; a click carries the tapped notification item.
 */
internal sealed class MessageListAction {
    object NoAction : MessageListAction()
    data class OnMessagesItemClicked(val messageItem: NotificationCenterItem) : MessageListAction()
}
