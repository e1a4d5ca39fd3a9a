/*
 * Wraps a modifier so that its content keeps rocking back and forth between -4 and 4 degrees.
 */
package app.core

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

object WiggleModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val infiniteTransition = rememberInfiniteTransition(label = "WiggleAnimation")

        val wiggle by infiniteTransition.animateFloat(
            initialValue = -4f,
            targetValue = 4f,
            animationSpec = infiniteRepeatable(
                animation = tween(250, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "WiggleAnimation"
        )

        return modifier.rotate(wiggle)
    }
}
