package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import app.core.BaseResponse

/**
 * Defaults allow construction with no arguments, leaving count at 0.
 */
data class NotificationCenterCountResponse(
        @field:AlternateName("count") var count: Int = 0
) : BaseResponse() {
    override fun toString(): String {
        return "NotificationCenterCountResponse(count=$count)"
    }
}
