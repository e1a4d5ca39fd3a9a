/*
 * Composable modifier transform that adds vertical swipe handling to the given modifier. The swipe
 * drives the shared state between the supplied anchors, which map pixel offsets to Int states.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

@OptIn(ExperimentalMaterialApi::class)
class SwipeableModifierFactory(
    val state: SwipeableState<Int>,
    val anchors: Map<Float, Int>,
) : Lambda<Modifier>(3), @Composable (Modifier) -> Modifier {
    @Composable
    override operator fun invoke(
        modifier: Modifier,
    ): Modifier {
        // With FractionalThresholdProvider, a slow drag that is released more than 30% of the way
        // between two anchors settles on the next one; for anchors at 0 and 1000, that means past
        // 300.
        return modifier.swipeable(
            state = state,
            anchors = anchors,
            orientation = Orientation.Vertical,
            thresholds = FractionalThresholdProvider,
        )
    }
}
