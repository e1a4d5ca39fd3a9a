/*
 * Maps ride_id and message, with both fields defaulting to empty strings instead of null.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

data class CancelEvent(
    @SerializedName("ride_id")
    var rideId: String = "",
    @SerializedName("message")
    var message: String = ""
)
