/*
 * Gson model holding the negative and positive rating reason lists, each empty by default.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class RatingReasons(
    @SerializedName("negative") val negativeReasons : List<RatingReason2> = listOf(),
    @SerializedName("positive") val positiveReason : List<RatingReason2> = listOf()
)
