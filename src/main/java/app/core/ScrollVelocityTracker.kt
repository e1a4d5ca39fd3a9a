package app.core

import androidx.compose.runtime.MutableState

/** Moves a toolbar offset by a scroll delta. */
class OffsetScroller(private val offsetY: MutableState<Int>) {
    fun doScroll(delta: Float) {
        offsetY.value += delta.toInt()
    }
}

/**
 * Sums the drag deltas of one gesture and turns them into a velocity (px per second) when the
 * gesture ends; [reset] returns that velocity and starts over.
 */
class ScrollVelocityTracker(private val clock: Clock4) {
    private var start = -1L
    private var sum = 0f

    fun delta(delta: Float) {
        if (start < 0) start = clock.now()
        sum += delta
    }

    fun reset(): Float {
        val elapsed = clock.now() - start
        val velocity = if (start < 0 || elapsed <= 0) 0f else sum * 1000f / elapsed
        start = -1L
        sum = 0f
        return velocity
    }
}

typealias ScrollDeltaTracker = ScrollVelocityTracker
