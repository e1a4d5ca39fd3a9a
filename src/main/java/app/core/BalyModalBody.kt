/*
 * Draws a bottom-aligned modal sheet with an optional scrim, header, message, caller content and
 * one or two action buttons, and can host that sheet inside a platform dialog. BalyModalDialog
 * fills in theme defaults and places BalyModalBody in a Dialog whose back-press and outside-tap
 * requests call onSwipeDismiss. BalyModalBody slides in and out through AnimatedVisibility and
 * stores the measured height of its container to build two swipe anchors. It calls onSwipeDismiss
 * when the swipe rests at the lower anchor, when the close icon is tapped, or when the outer area
 * is tapped while dismissible. Neither composable changes visible itself, so the caller must flip
 * visible in response to these callbacks.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.ripple
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.galdeto.cashadjustment.R
import kotlin.math.roundToInt

/**
 * Lays out the sheet body with its shape, shadow, swipe and click handling but no dialog window;
 * the caller supplies visible, showCloseIcon and both button color sets. onSwipeDismiss is the
 * single dismissal callback for swipe, outer tap and close icon. If it is null, those gestures do
 * nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BalyModalBody(
    modifier: Modifier = Modifier,
    dismissible: Boolean = false,
    title: String? = null,
    titleStyle: TextStyle = MaterialTheme.typography.h3,
    icon: Painter? = null,
    iconTint: Color = MaterialTheme.colors.onError,
    message: String? = null,
    showCloseIcon: Boolean,
    negativeButtonText: String? = null,
    onDismiss: () -> Unit = {
        //Nothing
    },
    onCancel: () -> Unit = {
        //Nothing
    },
    positiveButtonColors: ButtonColors,
    positiveButtonText: String? = null,
    negativeButtonColors: ButtonColors,
    onIconClose: () -> Unit = {
        //Nothing
    },
    onNegativeClick: () -> Unit = {
        //Nothing
    },
    onSwipeDismiss: (() -> Unit)? = null,
    visible: Boolean,
    positiveEnabled: Boolean = true,
    negativeEnabled: Boolean = false,
    positiveLoading: Boolean = false,
    showDivider: Boolean = true,
    closeIcon: Painter = painterResource(id = R.drawable.ic_icon_24_icn_close_circle_24),
    clickOutsideEnabled: Boolean = false,
    rounded: Boolean = true,
    buttonOrientation: Orientation = Orientation.Horizontal,
    showScrim: Boolean = false,
    backgroundColor: Color = MaterialTheme.colors.background,
    animationDurationMillis: Int = 150,
    isFocusable: Boolean = false,
    content: @Composable () -> Unit,
) {

    // Interaction source for the outer-area click, which is drawn with no indication so tapping
    // the scrim shows no ripple.
    val modalBottomSheetInteractionSource = remember { MutableInteractionSource() }
    // Separate interaction source for the close icon, so its unbounded ripple does not react to
    // presses on the outer area.
    val sourceCloseModal = remember { MutableInteractionSource() }
    // Holds the outer Box height in pixels, written by onGloballyPositioned on each layout. It
    // starts at 1 so that, before the first layout reports a real height, the two anchors sit at
    // different offsets. A 0 would make both keys 0f, and mapOf would keep only the later pair.
    val contentSize = remember { mutableStateOf(1) }

    // The scrim fades between 50% black and transparent over the same duration as the slide. It is
    // transparent whenever showScrim is false, even while visible.
    val color by animateColorAsState(
        targetValue = if (showScrim && visible) Color.Black.copy(alpha = 0.5f) else Color.Transparent,
        animationSpec = tween(animationDurationMillis, easing = LinearEasing)
    )

    // The enter lambda returns a start offset one full height above the resting place, so a 400 px
    // tall sheet starts at y = -400 and slides down. The exit lambda uses 3/2 of the height in
    // integer math, so the same sheet slides to y = 600 below.
    AnimatedVisibility(
        visible = visible,
        enter = slideIn(
            animationSpec = tween(
                durationMillis = animationDurationMillis
            )
        ) {
            IntOffset(0, -(it.height))
        },
        exit = slideOut(
            animationSpec = tween(
                durationMillis = animationDurationMillis
            )
        ) {
            IntOffset(0, it.height * 3 / 2)
        }
    ) {
        // Swipe state 0 means resting and 1 means dragged down by the full container height; it
        // starts at 0, which matches the 0f anchor.
        val swipeableState = rememberSwipeableState(initialValue = 0)
        // Converting pixels to dp and back leaves the value unchanged as a float. At density 3, a
        // 1200 px height becomes 400 dp and then 1200f again.
        val sizePx = with(LocalDensity.current) { contentSize.value.toDp().toPx() }
        val maxSwipePx = 0f
        // Maps offset 0f to state 0 and the container height to state 1, so the sheet can be
        // dragged down by exactly its container height.
        val anchors = mapOf(
            maxSwipePx to 0,
            sizePx to 1
        )

        // This check runs during composition, so onSwipeDismiss is invoked from composition each
        // time this block recomposes while the swipe state rests at 1.
        if (swipeableState.currentValue == 1) {
            onSwipeDismiss?.invoke()
        }

        // The outer Box takes the caller's modifier, paints the scrim, reports its height and
        // places the sheet at the bottom center. Click handling is applied after the swipe
        // modifier in the chain.
        Box(
            modifier = modifier
                .background(color)
                .onGloballyPositioned { coordinates ->
                    contentSize.value = coordinates.size.height
                }
                .conditional(
                    condition = clickOutsideEnabled,
                    ifTrue = {
                        swipeable(
                            state = swipeableState,
                            anchors = anchors,
                            orientation = Orientation.Vertical
                        )
                    }
                )
                .clickable(
                    interactionSource = modalBottomSheetInteractionSource,
                    indication = null
                ) {
                    // Taps on the outer area reach onSwipeDismiss only when dismissible is true;
                    // otherwise the click is absorbed with no effect.
                    if (dismissible) {
                        onSwipeDismiss?.invoke()
                    }
                },
            contentAlignment = Alignment.BottomCenter
        ) {
            // The sheet itself: it wraps its height, follows the swipe offset, and gets rounded
            // top corners from the icon_size_medium dimension when rounded is true, or square
            // corners (0 percent) otherwise.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .offset {
                        // The lambda form of offset reads the swipe offset during placement, so
                        // dragging moves the sheet without recomposing the Column.
                        IntOffset(
                            x = 0,
                            y = swipeableState.offset.value.roundToInt()
                        )
                    }
                    .shadow(
                        elevation = dimensionResource(id = R.dimen.margin_small_2),
                        shape = if (rounded) RoundedCornerShape(
                            topStart = dimensionResource(id = R.dimen.icon_size_medium),
                            topEnd = dimensionResource(id = R.dimen.icon_size_medium)
                        ) else RoundedCornerShape(0),
                        spotColor = Color.Black
                    )
                    .background(backgroundColor)
                    .clickable(enabled = false) {
                        //Nothing
                    },
                verticalArrangement = Arrangement.Top
            ) {
                // Header row; any of icon, title and close icon may be absent, and the row still
                // takes its standard padding when all are absent.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            dimensionResource(id = R.dimen.padding_standard)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (icon != null) {
                        Icon(
                            painter = icon,
                            contentDescription = null,
                            modifier = Modifier.size(
                                dimensionResource(id = R.dimen.radius_xlarge)
                            ),
                            tint = iconTint
                        )
                    }

                    // The weight of 1 makes the title take all leftover width, which pushes the
                    // close icon to the trailing edge. With no title, the close icon sits right
                    // after the icon.
                    if (title != null) {
                        Text(
                            title,
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = FontWeight.Bold,
                            style = titleStyle
                        )
                    }

                    // The close icon is clipped to a circle (50 percent corners) before clickable,
                    // so its touch area follows that clip. It calls onSwipeDismiss whether or not
                    // dismissible is set, not onIconClose.
                    if (showCloseIcon) {
                        Icon(
                            painter = closeIcon,
                            contentDescription = null,
                            modifier = Modifier
                                .size(
                                    dimensionResource(id = R.dimen.radius_large)
                                )
                                .clip(RoundedCornerShape(50))
                                .clickable(
                                    interactionSource = sourceCloseModal,
                                    indication = ripple(
                                        bounded = false
                                    )
                                ) {
                                    onSwipeDismiss?.invoke()
                                }
                        )
                    }
                }

                // The message gets only horizontal padding, so its vertical spacing comes from the
                // header row's padding.
                if (message != null) {
                    Text(
                        message,
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(id = R.dimen.padding_standard)
                        ),
                        color = MaterialTheme.colors.onBackground
                    )
                }

                // A weight with fill set to false measures the content after the header, message,
                // divider and buttons. Content gets at most the remaining height but is not
                // stretched to it, so tall content cannot push the buttons out of the sheet.
                Box(modifier = Modifier.weight(1f, false)) {
                    content()
                }

                // The divider is given the gray02 resource as its background.
                if(showDivider) {
                    Divider(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(id = R.dimen.margin_18dp))
                            .fillMaxWidth()
                            .background(colorResource(id = R.color.gray02))
                    )
                }

                // Either button text being null forces the stacked layout. In the else branch this
                // condition lets Kotlin smart-cast both texts to non-null String for the Text
                // calls.
                if (
                    buttonOrientation == Orientation.Vertical ||
                    negativeButtonText == null ||
                    positiveButtonText == null
                ) {
                    // Stacked layout: the button showing positiveButtonText comes first and the
                    // one showing negativeButtonText second. Each appears only if its text is
                    // non-null.
                    Column(
                        modifier = Modifier
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.margin_medium),
                                vertical = dimensionResource(id = R.dimen.margin_small)
                            )
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        if (positiveButtonText != null) {
                            // Wiring of this button: click runs onIconClose, secondary click runs
                            // onNegativeClick, positiveLoading feeds showDots, and the colors come
                            // from negativeButtonColors.
                            SnappButtonProgressBarLoading(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(dimensionResource(id = R.dimen.button_height_small))
                                    .padding(dimensionResource(id = R.dimen.padding_xsmall)),
                                showDots = positiveLoading,
                                onClick = onIconClose,
                                onSecondaryClick = onNegativeClick,
                                colors = negativeButtonColors
                            ) {
                                // Converting the dp value to Int drops any fraction before
                                // rebuilding a Dp, so a 4.5 dp resource becomes 4 dp of text
                                // padding.
                                Text(
                                    positiveButtonText,
                                    modifier = Modifier.padding(
                                        horizontal = dimensionResource(id = R.dimen.padding_xsmall).value.toInt().dp
                                    )
                                )
                            }
                        }

                        // The gap between stacked buttons exists only when isFocusable is true;
                        // otherwise the two buttons touch except for their own padding.
                        if (isFocusable)
                            SpacerHeight(height = dimensionResource(id = R.dimen.padding_standard))

                        if (negativeButtonText != null) {
                            // Wiring of this button: click runs onDismiss, secondary click runs
                            // onCancel, and the colors come from positiveButtonColors.
                            // positiveEnabled feeds showProgress and negativeEnabled feeds
                            // showDots.
                            SnappButtonProgressBarLoading(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(dimensionResource(id = R.dimen.button_height_small))
                                    .padding(dimensionResource(id = R.dimen.padding_xsmall)),
                                showProgress = positiveEnabled,
                                showDots = negativeEnabled,
                                onClick = onDismiss,
                                onSecondaryClick = onCancel,
                                colors = positiveButtonColors
                            ) {
                                Text(
                                    negativeButtonText,
                                    modifier = Modifier.padding(
                                        horizontal = dimensionResource(id = R.dimen.padding_xsmall).value.toInt().dp
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Side-by-side layout, reached only with horizontal orientation and both texts
                    // present. Both buttons carry a weight of 1, so after any spacer they split
                    // the row width equally.
                    Row(
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(id = R.dimen.margin_medium),
                            vertical = dimensionResource(id = R.dimen.margin_small)
                        ),
                        horizontalArrangement = Arrangement.SpaceAround,
                    ) {
                        // This button has the same callbacks, colors and loading flag as the first
                        // stacked button; the fillMaxWidth before weight does not change the equal
                        // split.
                        SnappButtonProgressBarLoading(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .height(dimensionResource(id = R.dimen.button_height_small))
                                .padding(dimensionResource(id = R.dimen.padding_xsmall)),
                            showDots = positiveLoading,
                            onClick = onIconClose,
                            onSecondaryClick = onNegativeClick,
                            colors = negativeButtonColors
                        ) {
                            Text(
                                positiveButtonText,
                                modifier = Modifier.padding(
                                    horizontal = dimensionResource(id = R.dimen.padding_xsmall).value.toInt().dp
                                )
                            )
                        }

                        // With isFocusable, a padding_small gap is taken from the row width before
                        // the two weighted buttons divide what is left.
                        if(isFocusable) {
                            SpacerWidth(width = dimensionResource(id = R.dimen.padding_small))
                        }

                        // This button has the same callbacks, colors and flags as the second
                        // stacked button, so both layouts behave alike and differ only in
                        // placement.
                        SnappButtonProgressBarLoading(
                            modifier = Modifier
                                .weight(1f)
                                .height(dimensionResource(id = R.dimen.button_height_small))
                                .padding(dimensionResource(id = R.dimen.padding_xsmall)),
                            showProgress = positiveEnabled,
                            showDots = negativeEnabled,
                            onClick = onDismiss,
                            onSecondaryClick = onCancel,
                            colors = positiveButtonColors
                        ) {
                            Text(
                                negativeButtonText,
                                modifier = Modifier.padding(
                                    horizontal = dimensionResource(id = R.dimen.padding_xsmall).value.toInt().dp
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Wraps BalyModalBody in a full-width Dialog and supplies defaults for the parameters the body
 * requires: a hidden close icon, visible set to true, primary and error button colors from
 * UikitTheme, and empty content. Its default iconTint and closeIcon also differ from the body's
 * defaults.
 */
@Composable
fun BalyModalDialog(
    modifier: Modifier = Modifier,
    dismissible: Boolean = false,
    title: String? = null,
    titleStyle: TextStyle = MaterialTheme.typography.h3,
    icon: Painter? = null,
    iconTint: Color = MaterialTheme.colors.error,
    message: String? = null,
    showCloseIcon: Boolean = false,
    negativeButtonText: String? = null,
    onDismiss: () -> Unit = {
        //Nothing
    },
    onCancel: () -> Unit = {
        //Nothing
    },
    positiveButtonColors: ButtonColors = UikitTheme.components.button.primary(),
    positiveButtonText: String? = null,
    negativeButtonColors: ButtonColors = UikitTheme.components.button.error(),
    onIconClose: () -> Unit = {
        //Nothing
    },
    onNegativeClick: () -> Unit = {
        //Nothing
    },
    onSwipeDismiss: (() -> Unit)? = null,
    visible: Boolean = true,
    positiveEnabled: Boolean = true,
    negativeEnabled: Boolean = false,
    positiveLoading: Boolean = false,
    showDivider: Boolean = true,
    closeIcon: Painter = painterResource(id = R.drawable.ic_close_circle_24dp),
    clickOutsideEnabled: Boolean = false,
    rounded: Boolean = true,
    buttonOrientation: Orientation = Orientation.Horizontal,
    showScrim: Boolean = false,
    backgroundColor: Color = MaterialTheme.colors.background,
    isFocusable: Boolean = false,
    content: @Composable () -> Unit = {},
) {
    val top = with(LocalDensity.current) {
        WindowInsets.statusBars.asPaddingValues().calculateTopPadding().toPx()
    }

    // Same slide geometry as the body but with a fixed 150 ms duration. The body it hosts keeps
    // its own default of 150 ms because animationDurationMillis is not forwarded.
    AnimatedVisibility(
        visible = visible,
        enter = slideIn(
            animationSpec = tween(
                durationMillis = 150
            )
        ) {
            IntOffset(0, -(it.height))
        },
        exit = slideOut(
            animationSpec = tween(
                durationMillis = 150
            )
        ) {
            IntOffset(0, it.height * 3 / 2)
        }
    ) {
        // With usePlatformDefaultWidth off, the dialog window is not capped at the platform width
        // and the sheet can span the screen. Back press and outside taps are both enabled as
        // dismissal requests.
        val properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = true
        )
        // Every dismissal request from the window is routed to onSwipeDismiss, the same callback
        // the body uses for swipe, outer tap and close icon.
        Dialog(
            onDismissRequest = {
                onSwipeDismiss?.invoke()
            },
            properties = properties
        ) {
            // Forwards every parameter except animationDurationMillis, including visible, so the
            // body also runs its own AnimatedVisibility slide inside the dialog window.
            BalyModalBody(
                dismissible = dismissible,
                title = title,
                titleStyle = titleStyle,
                icon = icon,
                iconTint = iconTint,
                message = message,
                showCloseIcon = showCloseIcon,
                negativeButtonText = negativeButtonText,
                onDismiss = onDismiss,
                onCancel = onCancel,
                positiveButtonColors = positiveButtonColors,
                positiveButtonText = positiveButtonText,
                negativeButtonColors = negativeButtonColors,
                onIconClose = onIconClose,
                onNegativeClick = onNegativeClick,
                onSwipeDismiss = onSwipeDismiss,
                visible = visible,
                positiveEnabled = positiveEnabled,
                negativeEnabled = negativeEnabled,
                positiveLoading = positiveLoading,
                showDivider = showDivider,
                closeIcon = closeIcon,
                clickOutsideEnabled = clickOutsideEnabled,
                rounded = rounded,
                buttonOrientation = buttonOrientation,
                showScrim = showScrim,
                backgroundColor = backgroundColor,
                modifier = modifier,
                isFocusable = isFocusable,
                content = content
            )
        }
    }
}

/**
 * Fixed vertical gap, used between stacked buttons.
 */
@Composable
fun SpacerHeight(height: Dp) {
    Spacer(Modifier.height(height = height))
}

/**
 * Fixed horizontal gap, used between side-by-side buttons.
 */
@Composable
fun SpacerWidth(width: Dp) {
    Spacer(Modifier.width(width = width))
}
