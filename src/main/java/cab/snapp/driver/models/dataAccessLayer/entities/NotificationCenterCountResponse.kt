/*
 * Gson-mapped response that holds one count, read from the "count" JSON field and starting at 0.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse

data class NotificationCenterCountResponse(
        @field:SerializedName("count") var count: Int = 0
) : BaseResponse() {
    override fun toString(): String {
        return "NotificationCenterCountResponse(count=$count)"
    }
}
