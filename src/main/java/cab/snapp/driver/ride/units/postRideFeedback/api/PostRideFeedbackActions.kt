package cab.snapp.driver.ride.units.postRideFeedback.api

/** What the post-ride feedback unit reports: the driver's like/dislike, the wanted availability and the end of the feedback. */
enum class PostRideFeedbackActions {
    LIKE,
    DISLIKE,
    SHOULD_ONLINE,
    SHOULD_OFFLINE,
    FINISHED,
}
