/*
 * Offset function that turns the current offset of a swipeable state into an IntOffset that moves
 * only vertically.
 */
package app.core

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
class SwipeOffsetPosition(
    val state: SwipeableState<Int>,
) : Lambda<IntOffset>(1), Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        // Rounds to the nearest pixel and then clamps at zero, so 40.6 gives 41 and -12.3 gives 0.
        val offset = state.offset.value.roundToInt().coerceAtLeast(0)
        return IntOffset(0, offset)
    }
}
