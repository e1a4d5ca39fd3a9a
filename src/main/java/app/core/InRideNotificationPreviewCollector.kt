/*
 * Passes each notification preview to the interactor as the last preview's title, or as null once
 * the preview is dismissed.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationPreviewItemEntity
import kotlinx.coroutines.flow.FlowCollector

class InRideNotificationPreviewCollector(private val interactor: InRideInteractor) : FlowCollector<NotificationPreviewItemEntity> {
    override suspend fun emit(value: NotificationPreviewItemEntity) {
        when (value.isDismissed) {
            true -> {
                interactor.handleStateLastNotificationPreview(null)
            }
            // A null isDismissed counts as not dismissed, and a preview without a notification
            // also passes null.
            false, null -> {
                interactor.handleStateLastNotificationPreview(value.notification?.title)
            }
        }
    }
}
