/*
 * Gson-mapped page of notification-center messages. It holds the page number, whether another page
 * follows, and the message list, which stays null when the JSON gives no "messages".
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem

data class NotificationCenterListResponse(
        @field:SerializedName("page_number") var pageNumber: Int = 0,
        @field:SerializedName("has_next") var hasNext: Boolean = false,
        @field:SerializedName("messages") var messages: List<NotificationCenterItem>? = null
) : BaseResponse() {
    /**
     * The message list is printed in full.
     */
    override fun toString(): String {
        return "NotificationCenterListResponse(pageNumber=$pageNumber, hasNext=$hasNext, messages=$messages)"
    }
}
