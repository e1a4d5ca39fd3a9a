/*
 * A state reducer that copies a RatingReportUIState with the given rating, label and message, and
 * turns fillRatingHeader on.
 */
package app.core

class RatingUpdate(
    val rating: Double,
    val label: String,
    val ratingMessage: String,
) : (RatingReportUIState) -> RatingReportUIState {
    override fun invoke(uiState: RatingReportUIState): RatingReportUIState {
        return uiState.copy(
            fillRatingHeader = true,
            averageRating = rating,
            label = label,
            ratingMessage = ratingMessage

        )
    }
}
