package app.core

import android.view.animation.AnimationUtils

/** A [Clock4] that reads the time of the current animation frame, in milliseconds. */
class FpsBasedTimingProvider : Clock4 {
    override fun now(): Long = AnimationUtils.currentAnimationTimeMillis()
}

/** The drag velocity tracker of the toolbar scroll connections. */
typealias DeltaTracker = ScrollVelocityTracker

/**
 * Ends the drag that [tracker] recorded and returns the velocity to consume before the child
 * flings: none, so the child flings with all of [available] and the toolbar expands afterwards in
 * onPostFling.
 */
@Suppress("UNUSED_PARAMETER")
fun deriveDelta(tracker: DeltaTracker, available: Float): Float {
    tracker.reset()
    return 0f
}
