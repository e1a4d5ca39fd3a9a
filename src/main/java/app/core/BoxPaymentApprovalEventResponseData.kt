/*
 * Gson-mapped envelope that pairs a payment approval payload under "data" with its "version"
 * string.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class BoxPaymentApprovalEventResponseData(
    @SerializedName("data")
    val data: BoxPaymentApprovalData,
    @SerializedName("version")
    val version: String
)
