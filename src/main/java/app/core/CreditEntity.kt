/*
 * Gson-mapped response whose totalCredit holds the JSON balance field.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class CreditEntity(
    @SerializedName("balance")
    var totalCredit: Double = 0.0,
) : BaseResponse()
