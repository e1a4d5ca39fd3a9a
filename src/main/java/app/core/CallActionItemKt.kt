/*
 * Renders a tappable in-call action: an icon centred over an optional pulsing grey disc, with a
 * single-line white label below it. CallActionItemView lays out the column and passes taps to its
 * caller. PulsingCircle runs its own infinite animation, so each item that asks for a circle
 * pulses on its own.
 */
package app.core

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import cab.snapp.call.R

/**
 * The opt-in is needed for basicMarquee.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CallActionItemView(
    modifier: Modifier = Modifier,
    text: String,
    painter: Painter,
    circle: Boolean = false,
    onItemClick: () -> Unit
) {
    // Remembered so the same instance survives recompositions; with indication null, taps show no
    // ripple or press highlight.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                onItemClick()
            }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Box draws children in declaration order, so the disc sits behind the icon.
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            if (circle) {
                // Sized like the icon, so the pulse starts at the icon's bounds and spreads past
                // them.
                PulsingCircle(
                    dimension = 0f,
                    size = dimensionResource(R.dimen.in_call_action_icon_size)
                )
            }
            Image(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.in_call_action_icon_size))
                    .align(Alignment.Center),
                painter = painter,
                contentDescription = null,
                contentScale = ContentScale.Inside
            )
        }

        // Gap between icon and label, taken from the common module's dimensions.
        Spacer(Modifier.height(dimensionResource(cab.snapp.driver.common.R.dimen.padding_medium)))

        // sizeIn caps the width and maxLines keeps one line; a label wider than the cap scrolls
        // again and again, while a shorter one stays still and centred.
        Text(
            text = text,
            modifier = Modifier
                .sizeIn(maxWidth = dimensionResource(R.dimen.in_call_action_text_size))
                .basicMarquee(iterations = Int.MAX_VALUE),
            color = Color.White,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.body2
        )
    }
}

@Composable
@JvmName("PulsingCircle")
fun PulsingCircle(dimension: Float, size: Dp) {
    val infiniteTransition = rememberInfiniteTransition()
    // With Reverse mode the scale goes from 1 to 1.5 in 1000 ms, then back in another 1000 ms, so
    // one full pulse takes 2 s; a 48 dp disc peaks at 72 dp.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.5f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Reverse
        )
    )

    // scale is a draw-time transform, so the enlarged disc spills past its measured size without
    // moving the icon or label.
    Spacer(
        modifier = Modifier
            .scale(scale)
            .size(size)
            .background(
                color = AppTheme.extraColors.gray06.copy(alpha = 0.5f),
                shape = CircleShape
            )
    )
}
