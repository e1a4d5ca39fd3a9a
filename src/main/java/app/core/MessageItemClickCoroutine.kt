/*
 * Emits the clicked notification item into selectedMessageFlow for its collectors.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem

internal suspend fun MessagesInteractor.messageItemClicked(messageItem: NotificationCenterItem) {
    selectedMessageFlow.emit(messageItem)
}
