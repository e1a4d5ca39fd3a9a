package app.core

/**
 * UI state of the post-call feedback screen. The screen shows fixed content (a like and a dislike
 * button), so the state carries nothing.
 */
class PostCallFeedBackEvent

/** What the post-call feedback screen asks PostCallFeedBackInteractor to do. */
enum class PostCallFeedBackAction {
    LIKE,
    DISLIKE,
    DISMISS,
}
