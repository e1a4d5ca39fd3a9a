/*
 * Connects a CollapsingToolbarState to nested scrolling. Negative scroll deltas go to the toolbar
 * before the child sees them, and positive ones reach it only after the child. Drag deltas are
 * recorded in onPreScroll and read back in onPreFling, so the pre-fling velocity comes from that
 * tracker rather than from the available value.
 */
package app.core

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class ToolbarNestedScrollConnection(
    private val toolbarState: CollapsingToolbarState,
    private val flingBehavior: FlingBehavior
) : NestedScrollConnection {
    /**
     * Only drag-sourced deltas from onPreScroll feed it, and onPreFling calls reset on it.
     */
    private val scrollDeltaTracker = ScrollDeltaTracker(UptimeClock())

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val dy = available.y

        if (source == NestedScrollSource.Drag) {
            scrollDeltaTracker.delta(dy)
        }

        return Offset(0f, if (dy < 0) toolbarState.dispatchRawDelta(dy) else 0f)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        val dy = available.y
        return Offset(0f, if (dy > 0) toolbarState.dispatchRawDelta(dy) else 0f)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val y = available.y
        // When y is zero or negative, flingConsumed equals y, so the toolbar is not flung and the
        // returned velocity is zero.
        val flingConsumed = if (y > 0) toolbarState.fling(flingBehavior, y) else y
        return Velocity(0f, y - flingConsumed)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // reset supplies the velocity used here instead of available.y. A negative value flings
        // the toolbar, and any other value is subtracted from available.y as it is.
        val scrollDeltaVelocity = scrollDeltaTracker.reset()
        val flingConsumed = if (scrollDeltaVelocity < 0) {
            toolbarState.fling(flingBehavior = flingBehavior, velocity = scrollDeltaVelocity)
        } else {
            scrollDeltaVelocity
        }

        return Velocity(0f, available.y - flingConsumed)
    }
}
