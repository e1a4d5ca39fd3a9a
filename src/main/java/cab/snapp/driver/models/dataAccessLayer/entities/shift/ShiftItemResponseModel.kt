package cab.snapp.driver.models.dataAccessLayer.entities.shift

import com.google.gson.annotations.SerializedName

/**
 * Every field except shiftLocalID carries an SerializedName equal to its own property name.
 * shiftLocalID has none, defaults to null and stays mutable for later assignment.
 */
data class ShiftItemResponseModel(
    @field:SerializedName("acceptanceRatio") val acceptanceRatio: Int,
    @field:SerializedName("capacity") val capacity: Int,
    @field:SerializedName("day") val day: String,
    @field:SerializedName("deliveredOrderCount") val deliveredOrderCount: Int,
    @field:SerializedName("endDate") val endDate: String,
    @field:SerializedName("full") val full: Boolean,
    @field:SerializedName("shiftSettingID") val shiftSettingID: Int,
    @field:SerializedName("shiftBookingID") val shiftBookingID: Int,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("startDate") val startDate: String,
    @field:SerializedName("status") val status: ShiftStatusEnum,
    @field:SerializedName("workingTime") val workingTime: Int,
    @field:SerializedName("zoneName") val zoneName: String,
    var shiftLocalID: Int? = null
)
