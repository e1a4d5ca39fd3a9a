/*
 * Request body that Gson serializes with the chosen cash-out method as the integer field "method".
 */
package app.core

import com.google.gson.annotations.SerializedName

data class ChangeCashOutMethodPostBody(
    @SerializedName("method") val method: Int
)
