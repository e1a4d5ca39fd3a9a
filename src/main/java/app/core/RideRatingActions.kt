package app.core

/** What the ride-rating screen tells its parent (the online unit). */
sealed class RideRatingActions {
    object BackClicked : RideRatingActions()
    object CloseClicked : RideRatingActions()
}
