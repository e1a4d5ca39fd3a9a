/*
 * Request body for updating bank account details, serialized by Gson under the snake_case keys
 * given in the annotations.
 */
package app.core

import com.google.gson.annotations.SerializedName

/**
 * version and appType have fixed defaults and are vals, so callers can change them only through
 * the constructor.
 */
data class UpdateIbanRequest(
    @SerializedName("holder_name")
    var holderName: String? = null,

    @SerializedName("bank_name")
    var bankName: String? = null,

    @SerializedName("iban")
    var iban: String? = null,

    @SerializedName("version")
    val version: Int = 230600030,

    @SerializedName("app_type")
    val appType: Int = 1
)
