/*
 * Models one notification-center entry as Gson maps it from the server, renaming "summary" to
 * description, "date_time" to date and "is_seen" to isRead, which stays an Int.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.notification

import com.google.gson.annotations.SerializedName

data class NotificationCenterItem(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("title") var title: String? = null,
    @SerializedName("summary") var description: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("high_priority") var highPriority: Boolean = false,
    @SerializedName("tags") var tags: List<String> = emptyList(),
    @SerializedName("date_time") var date: String? = null,
    @SerializedName("is_seen") var isRead: Int = 0
) {

    /**
     * These category codes are not tied to tags or to any other field within this class.
     */
    companion object {
        const val TYPE_LEARNING = 1
        const val TYPE_FINANCIAL = 2
        const val TYPE_NEWS = 3
        const val TYPE_RULES = 4
    }
}
