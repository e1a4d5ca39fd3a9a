/*
 * Gson model of a daily performance report: income and mileage totals, with per-day items in days.
 */
package cab.snapp.driver.performancereport.models.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key missing from the JSON leaves its field null or zero
 * despite the non-null types.
 */
data class DailyPerformance(
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("new_joiner") val newJoiner: Boolean,
    @SerializedName("total_mileage") val totalMileage: Float,
    @SerializedName("total_net_income") val totalNetIncome: Int,
    @SerializedName("total_cash_income") val totalCashIncome: Int,
    @SerializedName("total_credit_income") val totalCreditIncome: Int,
    @SerializedName("total_other_income") val totalOtherIncome: Int,
    val days: ArrayList<PerformanceItem>
)
