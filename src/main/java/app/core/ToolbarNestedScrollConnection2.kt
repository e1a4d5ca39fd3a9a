package app.core

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Links nested vertical scrolling to the toolbar and to an extra offset in offsetY; the horizontal
 * axis is never consumed.
 */
class ToolbarNestedScrollConnection2(
    private val offsetY: MutableState<Int>,
    private val toolbarState: CollapsingToolbarState,
    private val flingBehavior: FlingBehavior
): NestedScrollConnection {

    private val offsetController = OffsetScroller(offsetY)
    private val velocityTracker = ScrollVelocityTracker(UptimeClock())

    override suspend fun onPreFling(available: Velocity): Velocity {
        var currentToolbarState = velocityTracker.reset()
        // Only an upward tracked velocity is handed to the toolbar; what it leaves over is passed on
        if (currentToolbarState < 0) currentToolbarState = toolbarState.fling(flingBehavior, currentToolbarState)
        // Reports available.y minus what the toolbar left over as consumed; x is always 0.
        val calculatedVelocity = Velocity(0f, available.y - currentToolbarState)
        return calculatedVelocity
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val y = available.y
        // Only drag deltas feed the tracker, so scrolls driven by a fling leave the tracked
        // velocity unchanged.
        if (source == NestedScrollSource.Drag) velocityTracker.delta(y)
        val minOffset = -toolbarState.height
        val currentOffset = offsetY.value.toFloat()
        val newOffset = if (y < 0) {
            // Scrolling up: the toolbar collapses first, the rest moves the offset
            val consumedByToolbar = toolbarState.dispatchRawDelta(y)
            val remainingToExpand = y - consumedByToolbar
            // Keeps the offset from going below -height. With height 100, offset -80 and a -50
            // remainder, -20 is applied.
            val targetOffset = remainingToExpand.coerceAtLeast(minOffset - currentOffset)
            offsetController.doScroll(targetOffset)
            consumedByToolbar + targetOffset
        } else {
            // Scrolling down: the offset is restored first, the rest expands the toolbar
            val targetOffset = y.coerceAtMost(-currentOffset)
            offsetController.doScroll(targetOffset)
            toolbarState.dispatchRawDelta(y - targetOffset) + targetOffset
        }
        return Offset(0f, newOffset)
    }
}
