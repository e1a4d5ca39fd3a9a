/*
 * Chooses the float tween used by a tooltip's boolean transition: short when showing, longer
 * otherwise.
 */
package app.core

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

@Composable
internal fun TooltipAnimationSpec(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> =
    with(segment) {
        when {
            // Going from hidden to shown takes 64 ms. Every other change takes 240 ms.
            false isTransitioningTo true -> tween(64)
            else -> tween(240)
        }
    }
