/*
 * Holds a rating summary: average, label, message, calculation cycle, and the distribution,
 * reasons and comments.
 */
package app.core

data class RatingEntity(
    val averageRating: Double,
    val label: String,
    val ratingMessage: String,
    val calculationCycle: Int,
    val ratingDistributes: RatingDistributes,
    val ratingReasons: RatingReasons,
    val ratingComments: RatingComments,
)
