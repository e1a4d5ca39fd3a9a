package cab.snapp.driver.performancereport.models.entities

import app.core.AlternateName

/**
 * Annotated fields read snake_case keys, while days uses its own name. updatedAt stays an unparsed
 * String.
 */
data class DailyPerformance(
    @AlternateName("updated_at") val updatedAt: String,
    @AlternateName("new_joiner") val newJoiner: Boolean,
    @AlternateName("total_mileage") val totalMileage: Float,
    @AlternateName("total_net_income") val totalNetIncome: Int,
    @AlternateName("total_cash_income") val totalCashIncome: Int,
    @AlternateName("total_credit_income") val totalCreditIncome: Int,
    @AlternateName("total_other_income") val totalOtherIncome: Int,
    val days: ArrayList<PerformanceItem>
)
