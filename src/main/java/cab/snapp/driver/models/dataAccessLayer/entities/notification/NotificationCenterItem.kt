package cab.snapp.driver.models.dataAccessLayer.entities.notification

import app.core.AlternateName

/**
 * JSON "summary" fills description and "is_seen" fills isRead as an Int rather than a Boolean;
 * date keeps the raw "date_time" string.
 */
data class NotificationCenterItem(
    @AlternateName("id") var id: Int = 0,
    @AlternateName("title") var title: String? = null,
    @AlternateName("summary") var description: String? = null,
    @AlternateName("url") var url: String? = null,
    @AlternateName("image_url") var imageUrl: String? = null,
    @AlternateName("high_priority") var highPriority: Boolean = false,
    @AlternateName("tags") var tags: List<String> = emptyList(),
    @AlternateName("date_time") var date: String? = null,
    @AlternateName("is_seen") var isRead: Int = 0
) {

    companion object {
        const val TYPE_LEARNING = 1
        const val TYPE_FINANCIAL = 2
        const val TYPE_NEWS = 3
        const val TYPE_RULES = 4
    }
}
