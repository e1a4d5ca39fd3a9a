/*
 * Gson request body holding an optional "machines" string that defaults to null.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class TuringRequest(
    @SerializedName("machines") val machines: String? = null
)
