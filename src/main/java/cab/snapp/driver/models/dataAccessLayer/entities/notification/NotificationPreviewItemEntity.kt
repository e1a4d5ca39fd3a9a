package cab.snapp.driver.models.dataAccessLayer.entities.notification

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse
import app.core.ConfigStorable
import app.core.ConfigStoreApi

/**
 * @param isDismissed whether the notification has been dismissed; it is not part of the server response.
 */
data class NotificationPreviewItemEntity(
    @SerializedName("notification_interval") val notification: NotificationCenterItem?,
    var isDismissed: Boolean? = null,
    var interval: Int = 0
) : BaseResponse(), ConfigStorable {

    companion object {
        /**
         * Same string as the JSON name mapped onto notification.
         */
        const val INTERVAL_KEY = "notification_interval"
        /**
         * 5 * 60 = 300.
         */
        const val DEFAULT_INTERVAL = 5 * 60
    }

    // Falls back to DEFAULT_INTERVAL when the stored interval is missing or zero
    constructor(configStoreApi: ConfigStoreApi)
        : this(
            null,
            interval = if (configStoreApi.readInt(INTERVAL_KEY) == 0) DEFAULT_INTERVAL
            else configStoreApi.readInt(INTERVAL_KEY) ?: DEFAULT_INTERVAL
        )

    /**
     * Only interval is persisted, so an entity rebuilt from config has a null notification and
     * null isDismissed.
     */
    override fun store(configStoreApi: ConfigStoreApi) {
        configStoreApi.write(INTERVAL_KEY, interval)
    }
}
