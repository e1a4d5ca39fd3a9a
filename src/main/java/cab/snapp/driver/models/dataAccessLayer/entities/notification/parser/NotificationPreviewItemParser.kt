/*
 * Maps the numeric notification_interval config value to a NotificationPreviewItemEntity. The Any
 * overload narrows the raw value to Int and passes it to the Int overload.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.notification.parser

import app.core.ConfigStorable
import app.core.EntityType
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationPreviewItemEntity

class NotificationPreviewItemParser : EntityType<NotificationPreviewItemEntity, Any> {
    override val jsonKey = "notification_interval"

    override val primitiveType = Int::class

    override val entityKClass = NotificationPreviewItemEntity::class

    override fun createEntity(value: Any): NotificationPreviewItemEntity {
        // Any Number is accepted, so 2.9 becomes 2. A value that is not a Number throws
        // ClassCastException.
        return createEntity((value as Number).toInt())
    }

    fun createEntity(interval: Int): NotificationPreviewItemEntity {
        return NotificationPreviewItemEntity(null, false, interval)
    }
}
