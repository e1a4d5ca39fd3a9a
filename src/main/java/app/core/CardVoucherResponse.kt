/*
 * Gson maps the JSON "amount" field into this response, defaulting to zero.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class CardVoucherResponse(
    @SerializedName("amount")
    var amount: Double = 0.0
) : BaseResponse()
