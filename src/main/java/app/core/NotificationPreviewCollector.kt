/*
 * Updates the dashboard's last notification preview from each emitted item and plays a sound for
 * undismissed ones.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationPreviewItemEntity
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreviewCollector(private val interactor: DashboardInteractor) :
  FlowCollector<NotificationPreviewItemEntity> {
  override suspend fun emit(value: NotificationPreviewItemEntity) {
    // Dismissed clears the preview, not dismissed shows the title (which may be null) and plays
    // the sound, and a null flag changes nothing.
    when (value.isDismissed) {
      true -> interactor.handleStateLastNotificationPreview(null)
      false -> {
        interactor.handleStateLastNotificationPreview(value.notification?.title)
        interactor.playNotificationSound()
      }
      null -> {}
    }
  }
}
