/*
 * Draws a three-dot loading indicator in which the dots grow and shrink in turn. DotsLoading takes
 * three scale values from one infinite transition through animateScaleWithDelay, which repeats a
 * keyframe cycle between two scales. It passes each value to Dot, which draws a circle scaled by
 * that value.
 */
package app.core

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import app.galdeto.cashadjustment.R

@Composable
fun DotsLoading(
    size: Dp = dimensionResource(R.dimen.dot_size),
    delay: Int = 300,
    color: Color = Color.White,
    modifier: Modifier = Modifier,
) {
    // One transition drives all three animations, so they share a clock and stay in phase with
    // each other.
    val infiniteTransition = rememberInfiniteTransition()

    // Animate neighbouring dots in opposite directions to create an oscillation
    val scale1 = infiniteTransition.animateScaleWithDelay(
        delay = delay,
        initialValue = 1f,
        targetValue = 0.3f
    )
    // The middle dot starts small while its neighbours start full size. With delay 300, at 300 ms
    // it is full size while both outer dots are at 0.3.
    val scale2 = infiniteTransition.animateScaleWithDelay(
        delay = delay,
        initialValue = 0.3f,
        targetValue = 1f
    )
    val scale3 = infiniteTransition.animateScaleWithDelay(
        delay = delay,
        initialValue = 1f,
        targetValue = 0.3f
    )

    // Arrange the dots in a row
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        val dotSpaceSize = dimensionResource(R.dimen.dot_space_size)
        Dot(
            size = size,
            color = color,
            scale = scale1.value
        )
        Spacer(Modifier.width(dotSpaceSize))
        Dot(
            size = size,
            color = color,
            scale = scale2.value
        )
        Spacer(Modifier.width(dotSpaceSize))
        Dot(
            size = size,
            color = color,
            scale = scale3.value
        )
    }
}

@Composable
fun Dot(
    size: Dp,
    color: Color,
    scale: Float
) {
    // Scale is applied after size, so only the drawing shrinks. Each dot still takes its full size
    // in the Row, and the spacing does not shift while it pulses.
    Spacer(
        Modifier
            .size(size)
            .scale(scale)
            .background(
                color = color,
                shape = CircleShape
            )
    )
}

@Composable
fun InfiniteTransition.animateScaleWithDelay(
    delay: Int,
    initialValue: Float,
    targetValue: Float
) = animateFloat(
    initialValue = initialValue,
    targetValue = targetValue,
    animationSpec = infiniteRepeatable(
        animation = keyframes {
            // One cycle lasts twice the delay. With delay 300, the value is initialValue at 0 ms,
            // targetValue at 300 ms and initialValue again at 600 ms, so each restart continues
            // without a jump.
            durationMillis = delay * 2
            initialValue at 0
            targetValue at delay
            initialValue at delay * 2
        }
    )
)
