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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import app.galdeto.cashadjustment.R

/**
 * Renders a button with a filling progress bar. You can track the button's progress by changing the [progressValue]
 * according to the provided [total].
 *
 * @param modifier Apply modifier to the button element.
 * @param showProgress Controls the enabled state of the button. While false, the progress bar keeps its current length.
 * @param showDots Whether or not to show the dots loading animation.
 * @param clipToShape Whether the progress bar is drawn; it is not drawn while the dots are shown.
 * @param backgroundColor The color of the background of the progress bar.
 * @param alpha Alpha of the progress bar background color.
 * @param total The total value to be used for calculating the progress bar's length.
 * @param progressValue The progress value to be used for calculating the progress bar's length.
 * If it is greater or equal to total, progress will be displayed with full length.
 * @param shape The shape of the button.
 * @param outlined Whether it should show a border (outlined button) or not.
 * @param onClick Will be called when user clicks the button.
 * @param onSecondaryClick Secondary click callback of the button.
 * @param onAnimationEnd This callback will be invoked when the progress bar animation ends.
 * @param dotSize Size of each dot in the loading animation.
 * @param dotColor Color of the dots.
 * @param alignment 0 aligns the progress bar to the start, any other value aligns it to the end.
 * @param colors [ButtonColors] that will be used by the button's background and content colors in different states.
 * @param indication [Indication] to be shown for the button.
 * @param contentPadding The spacing to use between the edge of the button and the content.
 * @param content Content of the button (the view that will be displayed inside the button)
 *
 */
@Composable
fun SnappButtonProgressBarLoading(
    modifier: Modifier = Modifier,
    showProgress: Boolean = true,
    showDots: Boolean = false,
    clipToShape: Boolean = false,
    backgroundColor: Color = Color.Black,
    alpha: Float? = null,
    total: Int = 10000,
    progressValue: Int = 0,
    shape: Shape = RoundedCornerShape(dimensionResource(R.dimen.radius_medium_2)),
    outlined: Boolean = false,
    onClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onAnimationEnd: () -> Unit = {},
    dotSize: Dp = dimensionResource(R.dimen.dot_loading_size),
    dotColor: Color = Color.White,
    alignment: Int = 0,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    indication: Indication? = ripple(),
    contentPadding: PaddingValues = PaddingValues(dimensionResource(R.dimen.zero_dp)),
    content: @Composable () -> Unit,
) {
    // When true, the animation target becomes 1f, so the bar runs to full width instead of
    // stopping at the current ratio.
    val stopAnimation = remember { mutableStateOf(false) }
    // Keyed on progressValue and total, so a new ratio replaces a frozen one whenever either
    // changes. A total of 0 gives 0f instead of dividing by zero; e.g. 2500 of 10000 gives 0.25.
    val lastProgressRatio = remember(progressValue, total) {
        mutableStateOf(
            if (total == 0) 0f else progressValue.toFloat() / total
        )
    }
    // The remaining units are used as milliseconds and the easing is linear. For example, total
    // 10000 and progressValue 2500 give a 7500 ms run, and progress at or past total gives 0 ms.
    val animated by animateFloatAsState(
        targetValue = if (stopAnimation.value) 1f else lastProgressRatio.value,
        animationSpec = tween(
            durationMillis = maxOf(0, total - progressValue),
            easing = LinearEasing,
        ),
        finishedListener = { onAnimationEnd() },
    )
    // While showProgress is true and the bar is drawn, it animates to full. When showProgress
    // turns false, the target is pinned to the value read when the effect started, so the bar
    // keeps its length.
    LaunchedEffect(showProgress) {
        if (showProgress) {
            stopAnimation.value = clipToShape
        } else {
            stopAnimation.value = false
            lastProgressRatio.value = animated
        }
    }

    // The button only takes clicks while showProgress is true.
    BaseButton(
        onClick = onClick,
        modifier = modifier,
        border = if (outlined) ButtonDefaults.outlinedBorder else null,
        onLongClick = { onSecondaryClick() },
        enabled = showProgress,
        indication = indication,
        shape = shape,
        colors = colors,
        values = contentPadding
    ) {
        // Fills the button so the progress bar can be aligned to either edge.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier.align(Alignment.Center),
                contentAlignment = Alignment.Center,
            ) {
                // The dots replace the content; the two are never shown together.
                if (showDots) {
                    DotsLoading(size = dotSize, color = dotColor)
                } else {
                    content()
                }
            }
            // The bar is drawn only when clipToShape is true and the dots are hidden.
            if (clipToShape) {
                if (!showDots) {
                    // A null alpha keeps the alpha already in backgroundColor.
                    val progressColor = alpha?.let { backgroundColor.copy(alpha = it) } ?: backgroundColor
                    // Declared after the content, so the bar is drawn on top of it. Clipping
                    // before the background makes the bar follow the button's corners.
                    Box(
                        modifier = Modifier
                            .clip(shape)
                            .background(progressColor)
                            .conditional(
                                condition = (alignment == 0),
                                ifTrue = { align(Alignment.CenterStart) },
                                ifFalse = { align(Alignment.CenterEnd) }
                            )
                            .fillMaxWidth(animated)
                            .animateContentSize()
                            .fillMaxHeight()
                    )
                }
            }
        }
    }
}
