/*
 * Paging metadata for incentives, filled by Gson from the named JSON keys; every field defaults to
 * zero or an empty string.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class IncentiveMeta(
    @SerializedName("total") val total: Int = 0,
    @SerializedName("pages") val pages: Int = 0,
    @SerializedName("limit") val limit: Int = 0,
    @SerializedName("page") val page: Int = 0,
    @SerializedName("prev") val prev: String = "",
    @SerializedName("next") val next: String = ""
)
