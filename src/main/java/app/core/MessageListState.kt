package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem

/**
 * UI state of the message list (notification center). [page] is the last page loaded, [hasNext]
 * whether another page may follow, [driverName] greets the driver in the message rows.
 */
data class MessageListState(
    val page: Int = 0,
    val messages: List<NotificationCenterItem>? = null,
    val error: Throwable? = null,
    val loading: Boolean = false,
    val hasNext: Boolean = false,
    val driverName: String? = null,
    val unreadCount: Int = 0,
)
