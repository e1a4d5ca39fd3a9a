/*
 * Builds a bottom-anchored modal sheet in Compose, with the top-level functions compiled into a
 * JVM class named ModalDialogKt. ModalBody draws the sheet: a fading scrim, a vertical slide in
 * and out, swipe-down and tap-outside dismissal, a header row, a message, caller content and up to
 * two action buttons. ModalDialog hosts that body in a platform Dialog window pinned to the bottom
 * of the screen. It keeps two flags, one deciding whether the window exists and one deciding
 * whether the body is shown, and hands them to a DismissCoordinator from an effect whenever
 * showDivider changes. Every dismissal path inside the body (swipe, outside tap, close icon) calls
 * one remembered dismissAction, which passes those flags and the caller's onDismissRequest to the
 * coordinator.
 */
@file:JvmName("ModalDialogKt")

package app.core

import android.view.Gravity
import android.view.WindowManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import app.galdeto.compose_uikit.R
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Draws the sheet inside a full-size box. The body is shown only while showDivider is true, and
 * every in-body dismissal goes through onDismissRequest. The button labelled positiveLabel runs
 * onNegative and the one labelled subtitle runs onPositive.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBody(
    modifier: Modifier = Modifier,
    dismissable: Boolean = false,
    title: String? = null,
    titleStyle: TextStyle = MaterialTheme.typography.h3,
    icon: Painter? = null,
    iconTint: Color = MaterialTheme.colors.onError,
    message: String? = null,
    showCloseButton: Boolean = false,
    subtitle: String? = null,
    onPositive: () -> Unit = {},
    onDismiss: () -> Unit = {},
    positiveButtonColors: ButtonColors = UikitTheme.components.button.primary(),
    positiveLabel: String? = null,
    negativeButtonColors: ButtonColors = UikitTheme.components.button.error(),
    onNegative: () -> Unit = {},
    onClose: () -> Unit = {},
    onDismissRequest: (() -> Unit)? = null,
    showDivider: Boolean = false,
    actionsStyle: VoteWeights = VoteWeights.NeutralWeights.INSTANCE,
    stacked: Boolean = true,
    expanded: Boolean = false,
    animated: Boolean = false,
    contentVisible: Boolean = true,
    closeIcon: Painter = painterResource(R.drawable.ic_modal_dialog_close),
    closeTint: Color = UikitTheme.uikitColors.gray06,
    buttonsVisible: Boolean = false,
    contentEnabled: Boolean = true,
    iconSize: Dp = dimensionResource(R.dimen.icon_size_medium),
    orientation: Orientation = Orientation.Horizontal,
    shadowEnabled: Boolean = false,
    backgroundColor: Color = MaterialTheme.colors.background,
    durationMillis: Int = 150,
    showButtonSpacer: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Fades linearly over durationMillis toward the dim colour only while both shadowEnabled and
    // showDivider are true, and back to transparent otherwise. The colour is painted only when
    // shadowEnabled, so a false shadowEnabled leaves no scrim at all.
    val scrimColor by animateColorAsState(
        targetValue = if (shadowEnabled && showDivider) UikitTheme.uikitColors.dim else Color.Transparent,
        animationSpec = tween(
            durationMillis,
            easing = LinearEasing
        )
    )

    // interaction sources
    val inter = remember { MutableInteractionSource() }
    // Used by the close icon, so its ripple state stays apart from the outer box's click source.
    val inter2 = remember { MutableInteractionSource() }

    // measured height of the body, used as the swipe-to-dismiss anchor
    val bodyHeight = remember { mutableStateOf(1) }

    // Fills the whole dialog window so the outer clickable box can catch taps above the sheet.
    Box(Modifier.fillMaxSize()) {
        // Both transitions slide by the content's full height (the lambda returns it), so the body
        // enters from below the bottom edge and leaves the same way.
        AnimatedVisibility(
            visible = showDivider,
            modifier = Modifier.conditional(shadowEnabled, { background(scrimColor) }),
            enter = slideInVertically(tween(durationMillis)) { it },
            exit = slideOutVertically(tween(durationMillis)) { it }
        ) {
            // Created inside the AnimatedVisibility content, so each time the body is shown again
            // it starts from state 0 at the top.
            val swipeableState = rememberSwipeableState(0)
            val density = LocalDensity.current
            // bodyHeight is in pixels, and converting to dp and back yields the same number as a
            // Float. For example, a measured height of 800 px gives anchors 0f→0 and 800f→1. The
            // initial value of 1 keeps the two map keys distinct before the first measurement;
            // with 0 both would be 0f and mapOf would keep only one anchor.
            val heightPx = with(density) { bodyHeight.value.toDp().toPx() }
            // state 0 rests at the top, state 1 is swiped down by the full body height
            val anchors = mapOf(0f to 0, heightPx to 1)
            // This runs in an effect keyed on the swipe state. It fires once each time the state
            // settles at 1.
            LaunchedEffect(swipeableState.currentValue) {
                // The effect also starts on first composition and when the state settles back at
                // 0, so only state 1 may dismiss.
                if (swipeableState.currentValue == 1) {
                    // Nothing here resets the swipe state, so the sheet stays at the swiped-down
                    // anchor until the content leaves composition.
                    onDismissRequest?.invoke()
                }
            }

            // Receives the caller's modifier, reports its measured height for the anchors, and
            // acts as the tap-outside target behind the sheet.
            Box(
                modifier = modifier
                    .onGloballyPositioned { bodyHeight.value = it.size.height }
                    .conditional(buttonsVisible, {
                        // Swiping is attached only when buttonsVisible is true; otherwise the
                        // sheet cannot be dragged.
                        swipeable(
                            state = swipeableState,
                            anchors = anchors,
                            orientation = Orientation.Vertical
                        )
                    })
                    .clickable(interactionSource = inter, indication = null) {
                        // A tap outside the sheet dismisses only when dismissable is true;
                        // otherwise it is consumed silently.
                        if (dismissable) onDismissRequest?.invoke()
                    },
                contentAlignment = Alignment.BottomCenter
            ) {
                // The swipe offset is read inside the offset lambda, so dragging moves the sheet
                // during layout without recomposing this column.
                Column(
                    Modifier.wrapContentHeight()
                        .offset { IntOffset(0, swipeableState.offset.value.roundToInt()) }
                        .customOffset(-dimensionResource(R.dimen.margin_small_2))
                        .shadow(
                            elevation = dimensionResource(R.dimen.margin_small_2),
                            spotColor = Color.Black,
                            shape = if (contentEnabled) {
                                // The top corner radius reuses iconSize, so changing the icon size
                                // also changes how rounded the sheet's top is.
                                RoundedCornerShape(topStart = iconSize, topEnd = iconSize)
                            } else {
                                // With contentEnabled false the shadow is drawn around a
                                // square-cornered shape.
                                RoundedCornerShape(0)
                            }
                        )
                        .background(backgroundColor)
                        // swallows clicks so they don't reach the dismissing box behind
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
                ) {
                    // Header row holding an optional icon, an optional auto-sized title that takes
                    // the remaining width, and an optional close icon.
                    Row(
                        Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_standard)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (icon != null) {
                            Icon(
                                icon,
                                null,
                                Modifier.size(dimensionResource(R.dimen.radius_xlarge)),
                                iconTint
                            )
                        }
                        // When title is null, the icon and close icon sit next to each other with
                        // no weighted space between them.
                        if (title != null) {
                            // The size range runs from the fixed minimum to the style's size when
                            // it has one. For example, a 24.sp style gives a range ending at 24sp,
                            // while an unspecified size falls back to the headline maximum
                            // dimension.
                            val maxSize = if (titleStyle.fontSize.isUnspecified) {
                                dimensionResource(R.dimen.headline_3_max_text_size).textSp
                            } else {
                                titleStyle.fontSize
                            }
                            // An unspecified style colour falls back to onBackground so the title
                            // never renders with no colour set.
                            val titleColor = if (titleStyle.color == Color.Unspecified) {
                                MaterialTheme.colors.onBackground
                            } else {
                                titleStyle.color
                            }
                            // fontWeight is passed separately so a style with no weight still
                            // renders bold.
                            AutoResizeText(
                                title,
                                FontSizeRange(
                                    dimensionResource(R.dimen.headline_3_min_text_size).textSp,
                                    maxSize
                                ),
                                Modifier.weight(1f).padding(start = dimensionResource(R.dimen.padding_small)),
                                titleColor,
                                fontWeight = titleStyle.fontWeight ?: FontWeight.Bold,
                                style = titleStyle
                            )
                        }

                        // The close icon calls onDismissRequest directly, so it dismisses even
                        // when dismissable is false.
                        if (showCloseButton){
                            Icon(
                                closeIcon,
                                null,
                                Modifier.size(dimensionResource(R.dimen.radius_large))
                                    .clip(RoundedCornerShape(50))
                                    .clickable(
                                        interactionSource = inter2,
                                        indication = ripple(bounded = false)
                                    ) { onDismissRequest?.invoke() },
                                closeTint
                            )
                        }
                    }

                    // The message takes only horizontal padding, so it sits directly under the
                    // header row.
                    if (message != null) {
                        Text(
                            message,
                            Modifier.padding(horizontal = dimensionResource(R.dimen.padding_standard)),
                            MaterialTheme.colors.onBackground
                        )
                    }

                    // weight with fill=false lets the content take at most the height left after
                    // the other children, without stretching it, so tall content is constrained
                    // instead of pushing the buttons out.
                    Box(Modifier.weight(1f, fill = false)) {
                        content()
                    }

                    // A horizontally inset divider between the content and the buttons, shown
                    // while contentVisible is true.
                    if (contentVisible) {
                        Divider(
                            Modifier.fillMaxWidth()
                                .padding(horizontal = dimensionResource(R.dimen.padding_standard))
                        )
                    }

                    // The side-by-side row needs both labels and a non-vertical orientation. With
                    // orientation Horizontal but only subtitle set, for example, the stacked
                    // branch runs and shows just one button.
                    if (orientation != Orientation.Vertical && subtitle != null && positiveLabel != null) {
                        Row(
                            Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(
                                start = dimensionResource(R.dimen.padding_standard),
                                end = dimensionResource(R.dimen.padding_standard),
                                bottom = dimensionResource(R.dimen.padding_standard)
                            ),
                            horizontalArrangement = Arrangement.SpaceAround,
                        )
                        {
                            // Width is split by the action weights. If negativeWeight were 1f and
                            // positiveWeight 2f, this button would get one third of the row. Its
                            // loading state follows animated, and a long press runs onClose.
                            VionaButton(
                                modifier = Modifier.fillMaxWidth()
                                    .height(dimensionResource(R.dimen.button_height_small))
                                    .weight(actionsStyle.negativeWeight)
                                    .padding(dimensionResource(R.dimen.padding_xsmall)),
                                loading = animated,
                                onClick = onNegative,
                                onLongClick = onClose,
                                colors = negativeButtonColors
                            ) {
                                // The positiveLabel text appears on the button wired to onNegative
                                // and negativeButtonColors.
                                Text(positiveLabel)
                            }
                            // The optional gap between the two row buttons is padding_small wide.
                            if (showButtonSpacer) SpacerWidth(dimensionResource(R.dimen.padding_small))
                            // Clickable only while stacked is true, and shown as loading while
                            // expanded is true; a long press runs onDismiss.
                            VionaButton(
                                modifier = Modifier.fillMaxWidth()
                                    .height(dimensionResource(R.dimen.button_height_small))
                                    .weight(actionsStyle.positiveWeight)
                                    .padding(dimensionResource(R.dimen.padding_xsmall)),
                                enabled = stacked,
                                loading = expanded,
                                onClick = onPositive,
                                onLongClick = onDismiss,
                                colors = positiveButtonColors
                            ) {
                                // The subtitle text appears on the button wired to onPositive.
                                Text(subtitle)
                            }
                        }
                    }else {
                        // The stacked layout also covers the case of a single label, since each
                        // button here checks only its own label.
                        Column(
                            Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(
                                start = dimensionResource(R.dimen.padding_standard),
                                end = dimensionResource(R.dimen.padding_standard),
                                bottom = dimensionResource(R.dimen.padding_standard)
                            ),
                            verticalArrangement = Arrangement.Center
                        )
                        {
                            // Same wiring as the row's first button, but full width with no
                            // weight.
                            if (positiveLabel != null) {VionaButton(
                                modifier = Modifier.fillMaxWidth()
                                    .height(dimensionResource(R.dimen.button_height_small))
                                    .padding(dimensionResource(R.dimen.padding_xsmall)),
                                loading = animated,
                                onClick = onNegative,
                                onLongClick = onClose,
                                colors = negativeButtonColors
                            ) {
                                Text(positiveLabel)
                            }}
                            // The stacked gap uses padding_standard, which is larger than the
                            // row's padding_small gap.
                            if (showButtonSpacer) SpacerHeight(dimensionResource(R.dimen.padding_standard))
                            // Shown only when subtitle is non-null, with the same enabled and
                            // loading rules as the row version.
                            if (subtitle != null) {VionaButton(
                                modifier = Modifier.fillMaxWidth()
                                    .height(dimensionResource(R.dimen.button_height_small))
                                    .padding(dimensionResource(R.dimen.padding_xsmall)),
                                enabled = stacked,
                                loading = expanded,
                                onClick = onPositive,
                                onLongClick = onDismiss,
                                colors = positiveButtonColors
                            ) {
                                Text(subtitle)
                            }}
                        }
                    }
                }
            }
        }
    }
}

/**
 * Hosts ModalBody in a bottom-pinned Dialog window and forwards nearly every argument unchanged.
 * Three are remapped: the body's onDismissRequest becomes the coordinated dismissAction, its
 * showDivider becomes the animatedVisibility flag, and dismissOnBack controls only the spacer
 * between the buttons, while back-press and outside-tap dismissal of the window follow
 * dismissable. Its defaults differ from ModalBody's for iconTint (error instead of onError) and
 * closeIcon.
 */
@Composable
@JvmName("ModalDialog_7Z53Kfo")
fun ModalDialog(
    modifier: Modifier = Modifier,
    dismissable: Boolean = false,
    title: String? = null,
    titleStyle: TextStyle = MaterialTheme.typography.h3,
    icon: Painter? = null,
    iconTint: Color = MaterialTheme.colors.error,
    message: String? = null,
    showCloseButton: Boolean = false,
    subtitle: String? = null,
    onPositive: () -> Unit = {},
    onDismiss: () -> Unit = {},
    positiveButtonColors: ButtonColors = UikitTheme.components.button.primary(),
    positiveLabel: String? = null,
    negativeButtonColors: ButtonColors = UikitTheme.components.button.error(),
    onNegative: () -> Unit = {},
    onClose: () -> Unit = {},
    onDismissRequest: (() -> Unit)? = null,
    showDivider: Boolean = false,
    actionsStyle: VoteWeights = VoteWeights.NeutralWeights.INSTANCE,
    stacked: Boolean = true,
    expanded: Boolean = false,
    animated: Boolean = false,
    contentVisible: Boolean = true,
    closeIcon: Painter = painterResource(R.drawable.ic_close_circle_24dp),
    closeTint: Color = UikitTheme.uikitColors.gray06,
    buttonsVisible: Boolean = false,
    contentEnabled: Boolean = true,
    iconSize: Dp = dimensionResource(R.dimen.icon_size_medium),
    orientation: Orientation = Orientation.Horizontal,
    shadowEnabled: Boolean = false,
    backgroundColor: Color = MaterialTheme.colors.background,
    dismissOnBack: Boolean = false,
    animatedDismiss: Boolean = false,
    content: @Composable () -> Unit
) {
    // Drives the body's slide in and out, passed to ModalBody as showDivider.
    val animatedVisibility = remember { mutableStateOf(false) }
    // Decides whether the Dialog window is composed at all.
    val animationTriggered = remember { mutableStateOf(false) }
    // Remembered once, so the same coordinator keeps its state across recompositions and stays a
    // stable effect key.
    val eventCollectors = remember { DismissCoordinator() }
    // Tied to this composable's lifetime, so a dismiss coroutine still running is cancelled if
    // ModalDialog leaves composition.
    val scope = rememberCoroutineScope()
    // Remembered without keys, so this lambda stays the one from the first composition while it
    // reads the latest onDismissRequest. That also keeps it stable as a LaunchedEffect key.
    val currentOnDismissRequest by rememberUpdatedState(onDismissRequest)
    val dismissAction: () -> Unit = remember {
        {
            // Each dismissal launches a new coroutine, so repeated taps or swipes each reach the
            // coordinator.
            scope.launch {
                eventCollectors.dismiss(animationTriggered, animatedVisibility, currentOnDismissRequest)
            }
        }
    }

    // The other keys are remembered objects that keep the same identity, so in practice only a
    // change of showDivider restarts this effect. A restart cancels the previous run before
    // calling the coordinator again.
    LaunchedEffect(showDivider, eventCollectors, animationTriggered, animatedVisibility, dismissAction) {
        eventCollectors.onVisibilityChanged(showDivider, animationTriggered, animatedVisibility, dismissAction)
    }

    // Keeping the window flag apart from the body's visibility flag lets the window stay present
    // while the body is still sliding in or out.
    if (animationTriggered.value) {
        // DialogProperties takes dismissable for both back-press and outside-tap dismissal. Those
        // requests go through the coordinated dismissAction only when animatedDismiss is true;
        // otherwise they call the caller's callback at once. The platform default width is turned
        // off so the sheet can span the full screen.
        Dialog(
            onDismissRequest = { if (animatedDismiss) dismissAction() else onDismissRequest?.invoke() },
            properties = DialogProperties(
                dismissable,
                dismissable,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = true
            )
        ){
            // Inside a Compose Dialog the composed view's parent provides the dialog's window. The
            // hard cast throws if this content is ever hosted somewhere else.
            val dialogWindow = ((LocalView.current.parent) as DialogWindowProvider).window
            // Pins the window to the bottom and removes the platform dim, since ModalBody draws
            // its own scrim. Both calls set the same values on every recomposition, so repeating
            // them changes nothing.
            dialogWindow. run { setGravity(Gravity.BOTTOM); clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)}

            // fillMaxHeight makes the body's outer box span the window, so taps above the sheet
            // reach its tap-outside handler.
            ModalBody(
                modifier = modifier.fillMaxHeight(),
                dismissable = dismissable,
                title = title,
                titleStyle = titleStyle,
                icon = icon,
                iconTint = iconTint,
                message = message,
                showCloseButton = showCloseButton,
                subtitle = subtitle,
                onPositive = onPositive,
                onDismiss = onDismiss,
                positiveButtonColors = positiveButtonColors,
                positiveLabel = positiveLabel,
                negativeButtonColors = negativeButtonColors,
                onNegative = onNegative,
                onClose = onClose,
                onDismissRequest = dismissAction,
                showDivider = animatedVisibility.value,
                actionsStyle = actionsStyle,
                stacked = stacked,
                expanded = expanded,
                animated = animated,
                contentVisible = contentVisible,
                closeIcon = closeIcon,
                closeTint = closeTint,
                buttonsVisible = buttonsVisible,
                contentEnabled = contentEnabled,
                iconSize = iconSize,
                orientation = orientation,
                shadowEnabled = shadowEnabled,
                backgroundColor = backgroundColor,
                showButtonSpacer = dismissOnBack,
                content = content
            )
        }
    }
}


/**
 * Shows ModalDialog with default arguments and empty content. With showDivider defaulting to
 * false, what appears depends on the coordinator's handling of that initial value.
 */
@Composable
internal fun ModelDialogPreview() {
    // Wraps the dialog in the app theme, so the theme-based defaults such as UikitTheme colours
    // and button styles resolve.
    VionaTheme {
        ModalDialog(
            modifier = Modifier,
            positiveButtonColors = UikitTheme.components.button.primary(),
            negativeButtonColors = UikitTheme.components.button.error(),
        ) {

        }
    }
}
