/*
 * Holds a toolbar height as Compose state, kept between minHeight and maxHeight, and moves it by
 * scroll deltas. Both bound setters clamp the current height, so the default start of
 * Int.MAX_VALUE drops to maxHeight once that is set, and the toolbar begins expanded.
 * dispatchRawDelta, scroll and fling all run through one inner ScrollableState, which applies
 * whole pixels and carries the fractions over.
 */
package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/**
 * Height state of a collapsing toolbar: the measure policy sets [minHeight]/[maxHeight], the nested
 * scroll connections move [height] between them with [dispatchRawDelta] and [fling].
 */
@Stable
class CollapsingToolbarState(initial: Int = Int.MAX_VALUE) : ScrollableState {
    var height: Int by mutableIntStateOf(initial)
        private set

    var minHeight: Int = 0
        set(value) {
            field = value
            if (height < value) height = value
        }

    var maxHeight: Int = Int.MAX_VALUE
        set(value) {
            field = value
            if (height > value) height = value
        }

    /** 0 when fully collapsed, 1 when fully expanded. */
    val progress: Float
        get() = if (minHeight == maxHeight) 0f
        else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)

    private var deferredConsumption = 0f

    private val scrollableState = ScrollableState { delta ->
        val pending = deferredConsumption
        // The fraction left from the last delta is added back before clamping. For example, height
        // 100 and delta 10.4 set height 110 and keep 0.4; a next delta of 0.7 gives target 111.1,
        // height 111 and 0.1 kept.
        val target = (height + delta + pending).coerceIn(minHeight.toFloat(), maxHeight.toFloat())
        val consumed = target - height
        val consumedInt = consumed.toInt()
        deferredConsumption = consumed - consumedInt
        height += consumedInt
        // Reports what this delta moved, without the carried fraction: 10.4, then 0.7.
        consumed - pending
    }

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) =
        scrollableState.scroll(scrollPriority, block)

    /** Flings with [flingBehavior]; returns the velocity left over. */
    suspend fun fling(flingBehavior: FlingBehavior, velocity: Float): Float {
        var left = velocity
        // If the block never runs, the whole velocity is returned as left over.
        scroll { with(flingBehavior) { left = performFling(velocity) } }
        return left
    }
}
