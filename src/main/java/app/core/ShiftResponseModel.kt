package app.core

import com.google.gson.annotations.SerializedName
import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftItemResponseModel

/**
 * Model: ShiftResponseModel
 *
 * @property shifts           List of shift models
 * @property zones            List of zones model
 * @property noOfDays         Number of days
 * @property cancelledShiftCount      Number of cancelled shift
 * @property totalShiftCount  Total number of shift
 * @property totalOrderCount  Total number of order
 * @property totalWorkingTime Total working time
 * @property isDayBarShow     Whether the available shifts' day bar shows
 */
data class ShiftResponseModel(
    @field:SerializedName("shifts")
    val shifts: List<ShiftItemResponseModel> = emptyList(),
    @field:SerializedName("zones")
    val zones: List<ZoneResponseModel> = emptyList(),
    @field:SerializedName("noOfDays")
    val noOfDays: Int = 0,
    @field:SerializedName("cancelledShiftCount")
    val cancelledShiftCount: Int = 0,
    @field:SerializedName("totalShiftCount")
    val totalShiftCount: Int = 0,
    @field:SerializedName("totalOrderCount")
    val totalOrderCount: Int = 0,
    @field:SerializedName("totalWorkingTime")
    val totalWorkingTime: Int = 0,
    @field:SerializedName("isDayBarShow")
    val isDayBarShow: Boolean = false
) : BaseResponse()
