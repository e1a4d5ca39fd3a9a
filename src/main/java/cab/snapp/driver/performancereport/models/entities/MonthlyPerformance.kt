package cab.snapp.driver.performancereport.models.entities

import app.core.AlternateName

/**
 * Same totals as DailyPerformance, without updatedAt or newJoiner; items sit under months.
 */
data class MonthlyPerformance(
    @AlternateName("total_mileage") val totalMileage: Float,
    @AlternateName("total_net_income") val totalNetIncome: Int,
    @AlternateName("total_cash_income") val totalCashIncome: Int,
    @AlternateName("total_credit_income") val totalCreditIncome: Int,
    @AlternateName("total_other_income") val totalOtherIncome: Int,
    val months: ArrayList<PerformanceItem>
)
