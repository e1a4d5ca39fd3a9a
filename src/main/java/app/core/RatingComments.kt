/*
 * Positive and negative comment lists that Gson fills from the JSON keys "positive" and
 * "negative".
 */
package app.core

import com.google.gson.annotations.SerializedName

data class RatingComments(
    @field:SerializedName("positive") val positiveComments: List<String> = emptyList(),
    @field:SerializedName("negative") val negativeComments: List<String> = emptyList(),
)
