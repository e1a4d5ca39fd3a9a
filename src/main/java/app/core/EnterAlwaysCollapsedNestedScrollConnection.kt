/*
 * Splits vertical nested scrolling, on the y axis only, between the pixel offset in offsetY and
 * the collapsing toolbar. Downward pre-scroll first brings offsetY back toward zero. Upward
 * pre-scroll goes to the toolbar first, then to offsetY, bounded by the toolbar height. Downward
 * scroll and fling that the child leaves over go to the toolbar. Drag deltas are recorded so
 * onPreFling can derive its velocity from them.
 */
package app.core

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class EnterAlwaysCollapsedNestedScrollConnection(
    private val offsetY: MutableState<Int>,
    private val toolbarState: CollapsingToolbarState,
    private val flingBehavior: FlingBehavior
) : NestedScrollConnection {
    private val offsetScroller = OffsetScroller(offsetY)
    private val deltaTracker = DeltaTracker(FpsBasedTimingProvider())

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val deltaY = available.y
        // Only drag deltas are recorded, so fling-driven scrolling never feeds the tracker that
        // onPreFling reads.
        if (source == NestedScrollSource.Drag) {
            deltaTracker.delta(deltaY)
        }
        val consumedByScroll: Float
        val consumed = when (deltaY > 0f) {
            true -> {
                // Takes at most -offsetY: with offsetY -30 and deltaY 50, 30 is consumed here and
                // the child receives 20.
                consumedByScroll = deltaY.coerceAtMost(-offsetY.value.toFloat())
                offsetScroller.doScroll(consumedByScroll)
                consumedByScroll
            }
            else -> {
                consumedByScroll = toolbarState.dispatchRawDelta(deltaY)
                // The lower bound is -height - offsetY: with height 100, offsetY -40, deltaY -80
                // and the toolbar taking -20, scrollLeft is -60.
                val scrollLeft = (deltaY - consumedByScroll).coerceAtLeast(
                    (-toolbarState.height.toFloat())
                        .minus(offsetY.value.toFloat())
                )
                offsetScroller.doScroll(scrollLeft)
                scrollLeft + consumedByScroll
            }
        }
        return Offset(0f, consumed)
    }
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val deltaY = available.y
        return when (deltaY > 0f) {
            true -> Offset(0f, toolbarState.dispatchRawDelta(deltaY))
            else -> Offset(0f, 0f)
        }
    }
    override suspend fun onPreFling(available: Velocity): Velocity = Velocity(0f, deriveDelta(deltaTracker, available.y))
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val velocity = available.y
        return when (velocity > 0f) {
            true -> {
                val consumed = toolbarState.fling(flingBehavior, velocity)
                Velocity(0f, velocity - consumed)
            }
            else -> Velocity(0f, 0f)
        }
    }
}
