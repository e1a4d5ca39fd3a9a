package app.core

/**
 * The rating report's state updates (RatingReportInteractor). The report body shows once loading
 * ends; the empty and error views lie over it.
 */
object SetRatingLoadingAction : (RatingReportUIState) -> RatingReportUIState {
    override fun invoke(state: RatingReportUIState) = state.copy(showLoadingView = true, showErrorView = false)
}

/** Loading ends: the shimmer goes away. */
object SetRatingStartAction : (RatingReportUIState) -> RatingReportUIState {
    override fun invoke(state: RatingReportUIState) = state.copy(showLoadingView = false)
}

/** The not-enough-ratings view goes away. */
object SetRatingClearedAction : (RatingReportUIState) -> RatingReportUIState {
    override fun invoke(state: RatingReportUIState) = state.copy(showEmptyView = false)
}

object SetRatingErrorAction : (RatingReportUIState) -> RatingReportUIState {
    override fun invoke(state: RatingReportUIState) = state.copy(showErrorView = true)
}

/** Back to the plain report: the error view goes away. */
object SetRatingIdleStateAction : (RatingReportUIState) -> RatingReportUIState {
    override fun invoke(state: RatingReportUIState) = state.copy(showErrorView = false)
}

class SetRatingDistributionAction(private val ratingDistributes: RatingDistributes) : (RatingReportUIState) -> RatingReportUIState {
    override fun invoke(state: RatingReportUIState) = state.copy(fillRatingDistribution = ratingDistributes)
}

class SetComplimentsDataAction(private val compliments: List<ComplimentEntity>) : (RatingReportUIState) -> RatingReportUIState {
    override fun invoke(state: RatingReportUIState) = state.copy(fillRatingCompliments = compliments, showEmptyReasons = false)
}

/** No compliments came back: the empty-compliments text shows instead. */
object SetRatingSentAction : (RatingReportUIState) -> RatingReportUIState {
    override fun invoke(state: RatingReportUIState) = state.copy(fillRatingCompliments = emptyList(), showEmptyReasons = true)
}

class SetRatingComment(private val comments: List<String>) : (RatingReportUIState) -> RatingReportUIState {
    override fun invoke(state: RatingReportUIState) = state.copy(fillRatingComments = comments, showEmptyComments = false)
}

/** No comments came back. */
object SetRatingSendingAction : (RatingReportUIState) -> RatingReportUIState {
    override fun invoke(state: RatingReportUIState) = state.copy(fillRatingComments = emptyList(), showEmptyComments = true)
}

/** Too few ratings yet: the not-enough-data view shows with the count still needed. */
class SetRatingEmptyStateAction(private val minimumRateCount: Int) : (RatingReportUIState) -> RatingReportUIState {
    override fun invoke(state: RatingReportUIState) = state.copy(showEmptyView = true, minimumRateCount = minimumRateCount)
}
