package cab.snapp.driver.performancereport.models.responses

import app.core.AlternateName
import app.core.BaseResponse
import cab.snapp.driver.performancereport.models.entities.DailyPerformance
import cab.snapp.driver.performancereport.models.entities.MonthlyPerformance

/**
 * None of the three fields has a default, so each must be supplied.
 */
data class PerformanceReportResponse(
    @AlternateName("performance_mileage")
    val mileageEnabled: Boolean,
    val monthly: MonthlyPerformance,
    val daily: DailyPerformance,
) :
    BaseResponse()
