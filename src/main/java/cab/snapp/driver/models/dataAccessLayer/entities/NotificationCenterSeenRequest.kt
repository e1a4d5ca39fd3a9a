/*
 * Request body that sends a status, 1 by default, for a set of notification ids, so a repeated id
 * is sent only once.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

data class NotificationCenterSeenRequest(
        @field:SerializedName("status") var status: Int = 1,
        @field:SerializedName("notification_ids") var notificationsIds: Set<Int>? = null
) {
    override fun toString(): String {
        return "NotificationCenterSeenRequest(status=$status, notificationsIds=$notificationsIds)"
    }
}
