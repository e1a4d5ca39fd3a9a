/*
 * Request body holding one voucher code, sent by Gson as voucher_code.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class CardVoucherRequest(
    @SerializedName("voucher_code")
    var voucherCode: String? = null
)
