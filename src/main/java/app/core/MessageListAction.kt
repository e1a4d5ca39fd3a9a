package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem

/**
 * Events of the message list. NoAction carries nothing; a click carries the tapped notification
 * item; GetUnreadCount asks for a fresh unread count; BackButtonClicked leaves the list.
 */
sealed class MessageListAction {
    object NoAction : MessageListAction()
    object GetUnreadCount : MessageListAction()
    object BackButtonClicked : MessageListAction()
    data class MessageItemClicked(val messageItem: NotificationCenterItem) : MessageListAction()
}
