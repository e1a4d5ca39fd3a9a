package app.core

import com.google.gson.annotations.SerializedName

/**
 * Request body for sending finishing signal Api
 */
data class FinishingSignalRequest(
    @SerializedName("paid_by_passenger_in_cash")
    val paidCash: Double,
)
