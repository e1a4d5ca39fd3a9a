/*
 * Holds a rating reason that Gson reads from the JSON message and code keys.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class RatingReason2(
    @SerializedName("message")
    val message: String = "",

    @SerializedName("code")
    val code: Int = 0
)
