/*
 * A performance report reply: the performance_mileage flag plus monthly and daily data, layered on
 * BaseResponse.
 */
package cab.snapp.driver.performancereport.models.responses

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse
import cab.snapp.driver.performancereport.models.entities.DailyPerformance
import cab.snapp.driver.performancereport.models.entities.MonthlyPerformance

/**
 * Nothing has a default, so building one in code needs all three values.
 */
data class PerformanceReportResponse(
    @SerializedName("performance_mileage")
    val mileageEnabled: Boolean,
    val monthly: MonthlyPerformance,
    val daily: DailyPerformance,
) :
    BaseResponse()
