/*
 * One dated performance entry with mileage, ride counts and income; SerializedName maps the
 * snake_case JSON keys onto the count fields.
 */
package cab.snapp.driver.performancereport.models.entities

import com.google.gson.annotations.SerializedName

/**
 * Only date is required; every other value defaults to zero or an all-zero income.
 */
data class PerformanceItem(
    val date: String,
    val mileage: Float = 0F,
    @SerializedName("ride_count")
    val rideCount: Int = 0,
    @SerializedName("offer_count")
    val offerCount: Int = 0,
    @SerializedName("cancel_count")
    val cancelCount: Int = 0,
    @SerializedName("accepted_count")
    val acceptedCount: Int = 0,
    val income: PerformanceIncome = PerformanceIncome(),
)
