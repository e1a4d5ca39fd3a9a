/*
 * Groups daily and monthly performance with a mileage flag.
 */
package cab.snapp.driver.performancereport.models.entities

data class PerformanceEntity(
    val mileageEnabled: Boolean,
    val daily: DailyPerformance,
    val monthly: MonthlyPerformance
)
