/*
 * Carries a payment amount that Gson reads and writes under the "amount" key, defaulting to 0.0.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class OnlinePaymentRequest(
    @SerializedName("amount") var amount: Double = 0.0,
)
