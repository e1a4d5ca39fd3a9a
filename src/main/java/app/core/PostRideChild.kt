package app.core

/**
 * The post-ride router as the online router (InRideRouter) sees it: one post-ride child shows,
 * in turn, the passenger rating, the cash adjustment and the post-ride feedback screens.
 */
interface PostRideChild {
    /** True while the cash-adjustment screen is attached. */
    val cashAdjustmentAttached: Boolean

    fun attachRideRating()

    fun attachCashAdjustment()

    fun attachFeedback()
}
