package app.core

/**
 * A missing key gives an empty list, never null.
 */
data class RatingComments(
    @field:SerialKey("positive") val positiveComments: List<String> = emptyList(),
    @field:SerialKey("negative") val negativeComments: List<String> = emptyList(),
)
