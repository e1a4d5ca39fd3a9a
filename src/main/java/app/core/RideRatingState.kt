/*
 * Defines the states a rating view can receive: five data classes carry header, distribution,
 * compliment, comment or empty-view content, and the remaining objects are signals with no
 * payload.
 */
package app.core

/**
 * Being sealed, it makes a when expression used as a value cover every subclass, so adding a state
 * breaks such expressions until they handle it.
 */
sealed class RideRatingState {
    data class FillRatingComments(val comments: List<String>) : RideRatingState()
    data class FillRatingCompliments(val compliments: List<ComplimentEntity>) : RideRatingState()
    data class FillRatingDistribution(val ratingDistributes: RatingDistributes) : RideRatingState()
    data class FillRatingHeader(val averageRating: Double, val label: String, val ratingMessage: String) : RideRatingState()
    data class ShowEmptyView(val minimumRateCount: Int) : RideRatingState()
    object RatingError : RideRatingState()
    object RatingCleared : RideRatingState()
    object RatingHidden : RideRatingState()
    object RatingShown : RideRatingState()
    object RatingDismissed : RideRatingState()
    object RatingRetry : RideRatingState()
    object RatingSkeleton : RideRatingState()
    object RatingLoading : RideRatingState()
    object RatingLoadingMore : RideRatingState()
    object RatingIdle : RideRatingState()
    object RatingSending : RideRatingState()
    object RatingSent : RideRatingState()
}
