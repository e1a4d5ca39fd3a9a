/*
 * Shows a tooltip in a popup while a shared MutableState<Boolean> is true, fades it in and out,
 * and closes it by writing false to that state, either after a delay or when the popup asks to be
 * dismissed. Tooltip copies the flag into a remembered MutableTransitionState, and TooltipContent
 * turns that transition into an alpha value. The Color extensions compare contrast against black
 * and white to choose content colors.
 */
@file:JvmName("TooltipKt")

package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.core.graphics.ColorUtils
import app.galdeto.compose_uikit.R
import kotlinx.coroutines.delay

@Composable
fun Tooltip(
    expanded: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    delayMillis: Long = 1760L,
    backgroundColor: Color = Color.Transparent,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable BoxScope.() -> Unit
) {
    // Remembered so the transition survives recomposition; it starts false, so the first showing
    // animates up from hidden.
    val transition = remember { MutableTransitionState(false) }
    transition.targetState = expanded.value

    // Both false means hidden with no fade-out left, so no popup is composed; during a fade-out
    // currentState is still true and the popup stays.
    if (!transition.currentState && !transition.targetState) {
        return
    }

    // Idle here means current and target are both true, so the timer starts only after the fade-in
    // settles; a new change in expanded or delayMillis leaves or re-keys the effect and cancels
    // the pending delay.
    if (transition.isIdle) {
        // auto-dismiss tooltip after delayMillis
        LaunchedEffect(delayMillis, expanded) {
            delay(delayMillis)
            expanded.value = false
        }
    }

    val density = LocalDensity.current

    val positionProvider = object : PopupPositionProvider {
        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize
        ): IntOffset {
            val topPosition = anchorBounds.bottom
            val bottomPosition = anchorBounds.top - popupContentSize.height
            val centred = anchorBounds.top - popupContentSize.height / 2
            val atBottom = windowSize.height - popupContentSize.height

            // Tries below the anchor, above it, centred on its top edge, then flush with the
            // window bottom, and falls back to above. Example: window 1000 tall, popup 200, anchor
            // top 850, bottom 900; 900+200 overflows, 650+200 fits, so y is 650.
            val y = listOf(topPosition, bottomPosition, centred, atBottom)
                .firstOrNull { it + popupContentSize.height <= windowSize.height }
                ?: bottomPosition
            // Centres horizontally in the window, without regard to the anchor or layout
            // direction.
            val x = (windowSize.width - popupContentSize.width) / 2


            return IntOffset(x, y)
        }
    }


    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = { expanded.value = false },
        properties = properties,
        content = {
            AnimatedVisibility(
                visible = expanded.value,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Box(modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.padding_small))) {
                    TooltipContent(modifier, transition, content)
                }
            }
        }
    )
}

@Composable
internal fun TooltipContent(
    modifier: Modifier,
    transition: MutableTransitionState<Boolean>,
    content: @Composable BoxScope.() -> Unit
) {
    // Alpha follows the shared transition from 0 to 1; TooltipAnimationSpec receives the
    // transition segment to pick the timing.
    val canvasAlpha by updateTransition(
        transitionState = transition, label = "Tooltip"
    ).animateFloat(
        transitionSpec = { TooltipAnimationSpec(this) }, label = "alpha"
    ) {
        if (it) 1f else 0f
    }
    Box(
        modifier
            .alpha(canvasAlpha)
    ) {
        content(this)
    }


}

/**
 * Calculates the contrast ratio between this color and [foreground].
 */
fun Color.calculateContrastFor(foreground: Color): Double {
    // ColorUtils treats the receiver as the background and throws if it is not fully opaque.
    return ColorUtils.calculateContrast(foreground.toArgb(), toArgb())
}

/**
 * @return whether this color is light or not
 */
fun Color.isLightColor() = calculateContrastFor(Color.Black) > calculateContrastFor(Color.White)

/**
 * Produces a color that a user of [this] should use with content to be placed on
 * a container of [this].
 */
fun Color.onColor(): Color = if (isLightColor()) Color.Black else Color.White
