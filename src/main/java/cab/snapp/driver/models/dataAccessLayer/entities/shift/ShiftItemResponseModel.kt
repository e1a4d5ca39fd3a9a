package cab.snapp.driver.models.dataAccessLayer.entities.shift

import app.core.AlternateName

/**
 * Every field except shiftLocalID carries an AlternateName equal to its own property name.
 * shiftLocalID has none, defaults to null and stays mutable for later assignment.
 */
data class ShiftItemResponseModel(
    @field:AlternateName("acceptanceRatio") val acceptanceRatio: Int,
    @field:AlternateName("capacity") val capacity: Int,
    @field:AlternateName("day") val day: String,
    @field:AlternateName("deliveredOrderCount") val deliveredOrderCount: Int,
    @field:AlternateName("endDate") val endDate: String,
    @field:AlternateName("full") val full: Boolean,
    @field:AlternateName("shiftSettingID") val shiftSettingID: Int,
    @field:AlternateName("shiftBookingID") val shiftBookingID: Int,
    @field:AlternateName("name") val name: String,
    @field:AlternateName("startDate") val startDate: String,
    @field:AlternateName("status") val status: ShiftStatusEnum,
    @field:AlternateName("workingTime") val workingTime: Int,
    @field:AlternateName("zoneName") val zoneName: String,
    var shiftLocalID: Int? = null
)
