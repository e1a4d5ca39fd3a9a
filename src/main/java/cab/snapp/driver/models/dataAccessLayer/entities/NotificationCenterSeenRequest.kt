package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName

/**
 * status defaults to 1. The Set keeps notification ids free of duplicates.
 */
data class NotificationCenterSeenRequest(
        @field:AlternateName("status") var status: Int = 1,
        @field:AlternateName("notification_ids") var notificationsIds: Set<Int>? = null
) {
    override fun toString(): String {
        return "NotificationCenterSeenRequest(status=$status, notificationsIds=$notificationsIds)"
    }
}
