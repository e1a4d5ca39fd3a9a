/*
 * Draws a button that shows either its content or a dots loading indicator, and can lay a colored
 * bar over it whose width grows linearly until the button is full. The bar starts at progress/max
 * of the width and animates toward full width over (max - progress) milliseconds, then calls
 * onProgressFinished from the animation's finish listener. The enabled flag decides whether the
 * bar keeps growing or stops where it is. The three previews render the default, loading and
 * disabled states inside VionaTheme.
 */
package app.core

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.galdeto.compose_uikit.R

@Composable
fun VionaButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    fullWidth: Boolean = true,
    loading: Boolean = false,
    animateProgress: Boolean = false,
    fillingColor: Color = colorResource(R.color.filling_color_snapp_button),
    fillAlpha: Float? = null,
    max: Int = 10_000,
    progress: Int = 0,
    shape: Shape = RoundedCornerShape(dimensionResource(R.dimen.radius_medium)),
    outlined: Boolean = false,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    onProgressFinished: () -> Unit = {},
    dotSize: Int = 17,
    dotColor: Color = Color.White,
    contentAlignment: Int = 0,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    indication: Indication? = ripple(),
    values: PaddingValues = PaddingValues(0.dp),
    content: @Composable () -> Unit,
) {
    // Starts false, so the first composition targets the starting fraction; the effect below then
    // sets it to true, which makes the bar animate from that fraction up to 1.
    val isLoading = remember { mutableStateOf(false) }
    // Keyed on progress and max, so new values reset the starting point. The max == 0 guard avoids
    // a float division by zero. Example: progress 2500 with max 10000 gives 0.25.
    val fraction = remember(progress, max) {
        mutableStateOf(if (max == 0) 0f else progress.toFloat() / max)
    }
    val animatedProgressValue = if (isLoading.value) {
        1F
    } else {
        fraction.value
    }
    // Leftover units are used directly as milliseconds, so 2500 of 10000 runs for 7500 ms.
    // coerceAtLeast(0) turns a progress above max into a zero duration.
    val animatedProgress = animateFloatAsState(
        targetValue = animatedProgressValue,
        animationSpec = tween(
            durationMillis = (max - progress).coerceAtLeast(0),
            easing = LinearEasing
        ),
        finishedListener = {
            onProgressFinished()
        }
    )

    // Runs again only when enabled changes, so changing animateProgress alone does not restart it.
    // Disabling copies the bar's current animated width into fraction and clears isLoading, so the
    // target becomes the width already shown and the bar stops there.
    LaunchedEffect(key1 = enabled) {
        if (enabled) {
            isLoading.value = animateProgress
        } else {
            isLoading.value = false
            fraction.value = animatedProgress.value
        }
    }

    BaseButton(
        onClick = onClick,
        modifier = modifier,
        onLongClick = { onLongClick() },
        enabled = enabled,
        indication = indication,
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                Box(modifier = Modifier.align(alignment = Alignment.Center)) {
                    // loading swaps the content for dots that are dotSize dp wide and high.
                    if (loading) {
                        DotsLoading(
                            size = dotSize.dp,
                            color = dotColor
                        )
                    } else {
                        content()
                    }
                }

                // Drawn after the centered box, so the Box stacks the bar above the content. It is
                // hidden while loading. A non-null fillAlpha replaces the alpha of fillingColor.
                if (animateProgress && !loading) {
                    // Its width is the animated fraction of the button, and it is clipped to the
                    // button's shape.
                    Box(
                        modifier = Modifier
                            .clip(shape)
                            .background(
                                color = fillAlpha?.let { fillingColor.copy(alpha = it) } ?: fillingColor
                            )
                            // contentAlignment 0 fills from the start, anything else from the end
                            .conditional(
                                contentAlignment == 0,
                                {
                                    align(Alignment.CenterStart)
                                },
                                {
                                    align(Alignment.CenterEnd)
                                }
                            )
                            .fillMaxWidth(animatedProgress.value)
                            .animateContentSize()
                            .fillMaxHeight()
                    )
                }
            }
        },
        fullWidth = fullWidth,
        shape = shape,
        border = if (outlined) ButtonDefaults.outlinedBorder else null,
        colors = colors,
        values = values
    )
}

@Preview
@Composable
private fun VionaButtonPreview() {
    VionaTheme {
        // Empty content, so only the button's own colors and shape show.
        VionaButton {}
    }
}

@Preview
@Composable
private fun VionaButtonLoadingPreview() {
    VionaTheme {
        VionaButton(loading = true) {}
    }
}

@Preview
@Composable
private fun VionaButtonDisablePreview() {
    VionaTheme {
        VionaButton(enabled = false) {}
    }
}
