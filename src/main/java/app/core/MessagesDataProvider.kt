/*
 * Supplies notification-center data from an injected repository: a page of messages, run through
 * the base class's dispatcher-and-error wrapper, and the unread count, fetched directly.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.NotificationCenterCountResponse
import cab.snapp.driver.models.dataAccessLayer.entities.NotificationCenterListResponse
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem

import javax.inject.Inject

class MessagesDataProvider @Inject constructor() : BaseDataProvider() {

    /**
     * Field-injected, so calling either method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var notificationsRepository: NotificationRepository

    /**
     * A response whose messages field is null yields an empty list.
     */
    suspend fun fetchMessages(page: Int): List<NotificationCenterItem> =
        withDispatcherAndErrorHandler<NotificationCenterListResponse> { notificationsRepository.getNotifications(page) }
            .messages ?: emptyList()

    /**
     * This call is not wrapped by withDispatcherAndErrorHandler, unlike fetchMessages.
     */
    suspend fun getUnreadCount(): NotificationCenterCountResponse =
        notificationsRepository.getCountMessages()

}
