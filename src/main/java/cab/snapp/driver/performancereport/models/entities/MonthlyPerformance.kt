/*
 * Gson model of monthly totals with per-month items.
 */
package cab.snapp.driver.performancereport.models.entities

import com.google.gson.annotations.SerializedName

data class MonthlyPerformance(
    @SerializedName("total_mileage") val totalMileage: Float,
    @SerializedName("total_net_income") val totalNetIncome: Int,
    @SerializedName("total_cash_income") val totalCashIncome: Int,
    @SerializedName("total_credit_income") val totalCreditIncome: Int,
    @SerializedName("total_other_income") val totalOtherIncome: Int,
    val months: ArrayList<PerformanceItem>
)
