package app.core

/**
 * Debug logger whose output is discarded.
 * */
object SnapperLogger {

    /**
     * The body is empty, so the message lambda never runs.
     */
    inline fun d(tag: String = "SnapperFlingBehavior", crossinline message: () -> String) {

    }
}
