/*
 * Pairs a rating reason's numeric id with its display text.
 */
package app.core

data class RatingReason(
    val id: Int,
    val text: String
)
