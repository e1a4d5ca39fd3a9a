/*
 * Draws a three-dot loading indicator whose dots pulse in size, all driven by one shared infinite
 * transition. DotsLoading builds three scale animations and passes their current values to Dot,
 * which draws a circle scaled inside its fixed layout box. The outer dots run from full size down
 * to the reduced size, and the middle dot runs the other way, so they pulse out of step.
 */
package app.core

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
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
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun DotsLoading(size: Dp = 24.dp, duration: Int = 300, color: Color = Color.White, modifier: Modifier = Modifier) {
  val infiniteTransition = rememberInfiniteTransition()
  // Reading scaleN.value during composition subscribes this function to the animation, so the row
  // recomposes on every frame while the transition runs.
  val scale1 = animateScaleWithDelay(from = 1f, to = 0.3f, transition = infiniteTransition, delay = duration)
  val scale2 = animateScaleWithDelay(from = 0.3f, to = 1f, transition = infiniteTransition, delay = duration)
  val scale3 = animateScaleWithDelay(from = 1f, to = 0.3f, transition = infiniteTransition, delay = duration)

  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Center
  ) {
    Dot(scale1.value, size, color)
    // With the 2 dp gaps, the row is three dot sizes plus 4 dp wide; that is 76 dp with the
    // defaults.
    Spacer(Modifier.width(2.dp))
    Dot(scale2.value, size, color)
    Spacer(Modifier.width(2.dp))
    Dot(scale3.value, size, color)
  }
}

/**
 * The black preview background makes the default white dots visible.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
fun DotsPreview() {
  MaterialTheme {
    DotsLoading()
  }
}

@Composable
private fun Dot(scale: Float, size: Dp, color: Color) {
  // The scale modifier comes after size, so the dot draws smaller while its layout slot, and
  // therefore the spacing between dots, stays fixed.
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
private fun animateScaleWithDelay(from: Float, to: Float, transition: InfiniteTransition, delay: Int): State<Float> =
  transition.animateFloat(
    from, to,
    infiniteRepeatable(
      keyframes {
        // With the default duration of 300 this gives a 1200 ms cycle: the value is back at from
        // at 600 ms, reaches the target to at 1200 ms, and then the cycle restarts.
        durationMillis = delay * 4
        from at 0 with LinearEasing
        to at 0 with LinearEasing
        from at (delay * 2)
      }
    )
  )
