/*
 * Fetches notification-center counts and lists from the API service and keeps the latest preview
 * item in a BehaviorRelay. The relay is fed by the config manager's producer from construction,
 * changed by startPolling and seenLastPreview, and written back or deleted through save. release
 * disposes only the producer subscription. The startPolling flow compares each count with the
 * stored lastCount, so only a changed, nonzero count leads to a fetch of high-priority messages.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.NotificationCenterCountResponse
import cab.snapp.driver.models.dataAccessLayer.entities.NotificationCenterListResponse
import cab.snapp.driver.models.dataAccessLayer.entities.NotificationCenterSeenRequest
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationPreviewItemEntity
import cab.snapp.driver.models.repositories.network.BalyNetworkNotificationApiService
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

/**
 * Repository for notification center
 */
class NotificationRepository(
    private val configManagerApi: ConfigManagerApi,
    private val notificationApiService: BalyNetworkNotificationApiService
) : Releasable {
    /**
     * Set to null in release, so a second release call finds nothing to dispose.
     */
    private var pollingSubscription: Disposable? = null
    /**
     * Created without a default, so its value stays null until the producer or polling emits; save
     * reads that null as the signal to delete.
     */
    private val previewRelay: BehaviorRelay<NotificationPreviewItemEntity> = BehaviorRelay.create()

    init {
        pollingSubscription = configManagerApi.getProducer(NotificationPreviewItemEntity::class) { null }
            .subscribe(previewRelay::accept)
    }

    suspend fun getCount(): NotificationCenterCountResponse = withDispatcherAndErrorHandler {
        notificationApiService.getCount()
    }

    suspend fun getCountMessages(): NotificationCenterCountResponse =
        withDispatcherAndErrorHandler {
            notificationApiService.getCountMessages()
        }

    fun getLastNotificationEntity(): BehaviorRelay<NotificationPreviewItemEntity> = previewRelay

    suspend fun getNotifications(
        lastMessageId: Int = 0,
    ): NotificationCenterListResponse = withDispatcherAndErrorHandler {
        notificationApiService.getNotifications(lastMessageId)
    }

    /**
     * Sends the ids with status 2 and differs from markNotificationsAsSeen only in that status
     * value.
     */
    suspend fun markNotificationsAsDetailsSeen(
        ids: HashSet<Int>,
    ) {
        withDispatcherAndErrorHandler {
            notificationApiService.markNotificationsAsSeen(
                NotificationCenterSeenRequest(
                    status = 2,
                    notificationsIds = ids
                )
            )
        }
    }

    suspend fun markNotificationsAsSeen(
        ids: HashSet<Int>,
    ) {
        withDispatcherAndErrorHandler {
            notificationApiService.markNotificationsAsSeen(
                NotificationCenterSeenRequest(
                    status = 1,
                    notificationsIds = ids
                )
            )
        }
    }

    override fun release() {
        pollingSubscription?.dispose()
        pollingSubscription = null
    }

    /**
     * A null relay value deletes the stored preview; otherwise the current one is passed to
     * update.
     */
    override fun save() {
        val value = previewRelay.value
        if (value == null) {
            configManagerApi.delete(NotificationPreviewItemEntity::class)
        } else {
            configManagerApi.update(value)
        }
    }

    fun seenLastPreview() {
        previewRelay.value?.let {
            // Changes the held entity in place and re-emits the same instance, so subscribers see
            // the dismissal.
            it.isDismissed = true
            previewRelay.accept(it)
        }
    }

    /**
     * The last count seen by startPolling, shared by every flow it returns.
     */
    private var lastCount: Int = 0

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun startPolling(): Flow<Int> {
        // The interval is read once, when the flow is built, from the held preview if there is
        // one, otherwise 5 * 60 = 300.
        return flowInterval(
            previewRelay.value?.interval?.toLong() ?: 5 * 60L
        )
            .mapLatest {
                getCount()
            }
            .mapLatest {
                // For counts 3, 3, 5 only the first and third ticks fetch; a count of 0 never
                // fetches but still resets lastCount to 0.
                val isNeedToGetNotifications = it.count > 0 && it.count != lastCount
                lastCount = it.count
                if (isNeedToGetNotifications)
                    notificationApiService.getLatestHighPriorityNotifications()
                else
                    NotificationCenterListResponse(messages = emptyList())
            }.mapLatest {
                val messages = it.messages
                if (messages != null) {
                    if (messages.isNotEmpty()) {
                        // Only a first message that differs from the current one replaces the
                        // preview, marked not dismissed and keeping the old interval or 300.
                        if (previewRelay.value?.notification != messages[0])
                            previewRelay.value.let { current ->
                                previewRelay.accept(
                                    NotificationPreviewItemEntity(
                                        messages[0],
                                        false,
                                        current?.interval ?: 5 * 60
                                    )
                                )
                            }
                    } else {
                        // An empty list, including the one built when no fetch was needed,
                        // dismisses the current preview.
                        seenLastPreview()
                    }
                }
                // Every tick emits the latest count, whatever happened to the preview.
                lastCount
            }
    }
}
