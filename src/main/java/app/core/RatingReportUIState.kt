/*
 * UI state for the rating report screen: view-visibility flags plus the header, distribution,
 * compliment and comment data to fill.
 */
package app.core

/**
 * The defaults form the initial state: only the loading view is shown, numbers are zero and lists
 * are empty.
 */
data class RatingReportUIState(
    val showErrorView: Boolean = false,
    val showEmptyView: Boolean = false,
    val minimumRateCount: Int = 0,
    val showLoadingView: Boolean = true,
    val fillRatingHeader: Boolean = false,
    val averageRating: Double = 0.0,
    val label: String = "",
    val ratingMessage: String = "",
    val fillRatingDistribution: RatingDistributes = RatingDistributes(),
    val fillRatingCompliments: List<ComplimentEntity> = emptyList(),
    val showEmptyReasons: Boolean = false,
    val fillRatingComments: List<String> = emptyList(),
    val showEmptyComments: Boolean = false,
)
