package app.core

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
    @field:JsonKey("shifts")
    val shifts: List<ShiftItemResponseModel> = emptyList(),
    @field:JsonKey("zones")
    val zones: List<ZoneResponseModel> = emptyList(),
    @field:JsonKey("noOfDays")
    val noOfDays: Int = 0,
    @field:JsonKey("cancelledShiftCount")
    val cancelledShiftCount: Int = 0,
    @field:JsonKey("totalShiftCount")
    val totalShiftCount: Int = 0,
    @field:JsonKey("totalOrderCount")
    val totalOrderCount: Int = 0,
    @field:JsonKey("totalWorkingTime")
    val totalWorkingTime: Int = 0,
    @field:JsonKey("isDayBarShow")
    val isDayBarShow: Boolean = false
) : BaseResponse()
