/*
 * Gson-mapped incentive metric; the defaults describe zero total rides, and valueInt reads any
 * non-numeric value as 0.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class IncentiveMetric(
    @SerializedName("type")
    val type: String = TYPE_TOTAL_RIDES,
    @SerializedName("value")
    val value: String = "0"
) {
    companion object {
        const val TYPE_TOTAL_RIDES = "total_rides"
    }

    val valueInt: Int
        get() = value.toIntOrNull() ?: 0

    fun isTotalRide() = type == TYPE_TOTAL_RIDES
}
