/*
 * Gson model for a rating report, with each property mapped from its snake_case JSON name.
 */
package app.core

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use;
 * fields missing from the JSON then keep these defaults.
 */
data class RatingReportResponse(
    @SerializedName("average_rating") val averageRating: Double = 0.0,
    @SerializedName("label") val label: String = "",
    @SerializedName("rating_message") val ratingMessage: String = "",
    @SerializedName("calculation_cycle") val calculationCycle: Int = 0,
    @SerializedName("rating_distributes") val ratingDistributes: RatingDistributes = RatingDistributes(),
    @SerializedName("rating_reasons") val ratingReasons: RatingReasons = RatingReasons(),
    @SerializedName("rating_comments") val ratingComments: RatingComments = RatingComments()
) : BaseResponse()
