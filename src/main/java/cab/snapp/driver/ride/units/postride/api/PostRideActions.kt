package cab.snapp.driver.ride.units.postride.api

/** What the post-ride unit reports to its parent. */
sealed class PostRideActions {
    /** The post-ride screen was dismissed while showing [state]. */
    data class Dismiss(val state: State) : PostRideActions() {
        enum class State {
            FeedBack,
            RideRating,
        }
    }
}
