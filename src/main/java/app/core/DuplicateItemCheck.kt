/*
 * Reports a non-fatal error through the crash reporting provider when the deduplicated item list
 * and the paging item count differ in size.
 */
package app.core

import androidx.paging.compose.LazyPagingItems
import cab.snapp.driver.common.exceptions.DuplicateItemException
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel

suspend fun DuplicateItemCheck(
    safeItemSnapshot: List<NotificationCenterItem>,
    messagesLazyPagingItems: LazyPagingItems<NotificationCenterItem>
) {
    // Any mismatch is reported, e.g. ids [1, 2, 2, 3] give 3 distinct items against an itemCount
    // of 4, which logs one report for this call.
    if (safeItemSnapshot.size != messagesLazyPagingItems.itemCount) {
        // report duplicate item
        CrashlyticsProviderDelegate.getProviderCrashlytics().logNonFatalException(
            CrashlyticsLevel.ERROR,
            DuplicateItemException(
                message = "Duplicate item in Messages Unit , MessagesPresenter: 258"
            )
        )
    }
}
