/*
 * Draws a dashboard header in Compose: a menu button, a messages button with an unread badge and a
 * preview strip, an optional credit card, and a round driver image with a rating chip.
 * DashboardHeaderComponent turns DriverInfoData into a DriverInfoUiState once per new data value.
 * It passes parts of that state down to MessagesButton, CreditHolderComponent and ImageViewHolder,
 * and places them with ConstraintLayout references. The isCompact flag switches between a tight
 * layout, with no rating chip and no image click, and a wide layout where the image opens the
 * performance report and the rating border can pulse. No click is handled here; each one is passed
 * back through the lambda parameters.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cab.snapp.driver.R
import cab.snapp.driver.ride.R as RideR
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun DashboardHeaderComponent(
    modifier: Modifier = Modifier,
    onMenuModalButton: () -> Unit,
    onMessagesButtonClick: () -> Unit,
    onPerformanceReportClick: () -> Unit,
    onFinancialClick: () -> Unit,
    driverInfoData: DriverInfoData,
    isHighlighted: Boolean,
    isCompact: Boolean
) {
    // One interaction source is shared by the image click and the credit click. With indication
    // set to null on both, neither shows a ripple.
    val clickableInteractionSource = remember { MutableInteractionSource() }
    // Keyed on driverInfoData, so the UI state is rebuilt only when a data value that is not equal
    // to the last one arrives, not on every recomposition.
    val uiState = remember(driverInfoData) { DriverInfoUiState.getDriverInfoUiState(driverInfoData) }
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // These are the constraint handles that the children below attach to. creditHolder and
        // imageHolder are also referenced by other children to place themselves relative to those
        // two.
        val (menuButton, creditHolder, messagesButton, creditBottomRef, imageHolder) = createRefs()
        val marginStandard = dimensionResource(R.dimen.margin_standard)
        val marginMedium = dimensionResource(R.dimen.margin_medium)
        val marginSmall = dimensionResource(R.dimen.margin_small)
        val marginXSmall = dimensionResource(R.dimen.margin_xsmall)
        val margin2XLarge = dimensionResource(R.dimen.margin_2xlarge)
        // The menu button is always placed at the top start, with standard start and small top
        // margins. In the wide layout it is also centred vertically on the image holder, so it
        // lines up with the taller image.
        FloatingActionButton(
            onClick = onMenuModalButton,
            modifier = if (isCompact) {
                Modifier
                    .constrainAs(menuButton) {
                        start.linkTo(parent.start, marginStandard)
                        top.linkTo(parent.top, marginSmall)
                    }
                    .size(dimensionResource(R.dimen.button_min_size))
            } else {
                Modifier
                    .constrainAs(menuButton) {
                        centerVerticallyTo(imageHolder)
                        start.linkTo(parent.start, marginStandard)
                        top.linkTo(parent.top, marginSmall)
                    }
                    .size(dimensionResource(R.dimen.button_min_size))
            },
            backgroundColor = MaterialTheme.colors.background,
            contentColor = MaterialTheme.colors.primary
        ) {
            Icon(imageVector = Icons.Default.Menu, contentDescription = null)
        }
        MessagesButton(
            modifier = Modifier
                .constrainAs(messagesButton) {
                    start.linkTo(menuButton.start)
                    // The messages button sits a standard margin below the credit card when credit
                    // data exists. Otherwise it sits below the menu button, so the row moves up
                    // when there is no credit card.
                    top.linkTo(
                        if (driverInfoData.credit == null) menuButton.bottom else creditHolder.bottom,
                        marginStandard
                    )
                },
            onMessagesButtonClick = onMessagesButtonClick,
            messagesState = uiState.messagesState
        )
        // The whole image block fades in and out with the UI state flag rather than appearing or
        // disappearing at once. Its top margin is small in compact mode and standard otherwise.
        AnimatedVisibility(
            visible = uiState.driverInfoImageHolder,
            modifier = Modifier
                .constrainAs(imageHolder) {
                    top.linkTo(parent.top, if (isCompact) marginSmall else marginStandard)
                    end.linkTo(parent.end, marginSmall)
                }
        ) {
            ImageViewHolder(
                modifier = Modifier
                    .then(
                        if (isCompact.not()) {
                            Modifier.clickable(
                                interactionSource = clickableInteractionSource,
                                indication = null
                            ) {
                                onPerformanceReportClick()
                            }
                        } else Modifier
                    ),
                isCompact = isCompact,
                rate = uiState.rate,
                driverImageUrl = uiState.driverImageUrl,
                isHighlighted = isHighlighted
            )
        }

        // The credit card is composed only when the state holds a real credit value. When it is
        // skipped, nothing is bound to creditHolder.
        if (uiState.credit != CreditTextColor.EmptyCredit) {
            CreditHolderComponent(
                modifier = Modifier
                    .clickable(
                        interactionSource = clickableInteractionSource,
                        indication = null
                    ) {
                        onFinancialClick()
                    }
                    .constrainAs(creditHolder) {
                        // Vertically the card is linked between the parent top and
                        // creditBottomRef's bottom, with a standard margin at each end.
                        linkTo(
                            top = parent.top,
                            bottom = creditBottomRef.bottom,
                            topMargin = marginStandard,
                            bottomMargin = marginStandard
                        )
                        // Horizontally the card spans the gap between the menu button and the
                        // image holder. Width fillToConstraints makes it stretch to fill that gap
                        // instead of wrapping its text. The start margin is standard plus xsmall;
                        // the end margin is medium.
                        linkTo(
                            start = menuButton.end,
                            end = imageHolder.start,
                            startMargin = marginStandard + marginXSmall,
                            endMargin = marginMedium
                        )
                        width = Dimension.fillToConstraints
                    },
                creditTextColor = uiState.credit
            )
        }
    }
}

@Composable
fun MessagesButton(
    modifier: Modifier = Modifier,
    onMessagesButtonClick: () -> Unit,
    messagesState: MessagesUiState,
) {
    // The count is re-read only when the notificationCountState object changes.
    val notificationCount = remember(messagesState.notificationCountState) { messagesState.notificationCountState.count }
    // The outer box has a fixed height of one button size and fills the width minus a standard end
    // margin. This gives the preview strip a full row to spread across behind the button.
    Box(
        modifier
            .fillMaxWidth()
            .padding(end = dimensionResource(R.dimen.margin_standard))
            .height(dimensionResource(R.dimen.button_min_size))
    ) {
        // The preview is composed before the button box, so the button is drawn on top of the
        // strip's start edge.
        PreviewMessageComponent(messagesState.previewMessageState)
        Box(
            modifier.align(Alignment.CenterStart)
        ) {
            FloatingActionButton(
                onClick = onMessagesButtonClick,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.button_min_size)),
                backgroundColor = MaterialTheme.colors.background,
                contentColor = MaterialTheme.colors.primary
            ) {
                Icon(imageVector = Icons.Default.Email, contentDescription = null)
            }
            // The badge is pinned to the button's top start corner. Unbounded wrapContentHeight
            // lets it keep its own height even where the parent's constraints are tighter.
            AnimatedVisibility(
                visible = messagesState.notificationCountState.showNotificationCount,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .wrapContentHeight(unbounded = true)
                    .badgeLayout()
            ) {
                // A null count draws nothing, even while the visibility flag is true.
                notificationCount?.let { notification ->
                    Box(
                        Modifier
                            .sizeIn(
                                minWidth = dimensionResource(R.dimen.unread_badge_min_size),
                                minHeight = dimensionResource(R.dimen.unread_badge_min_size)
                            )
                            .width(IntrinsicSize.Min)
                            .height(IntrinsicSize.Min)
                            .background(ExtendedTheme.extraColors.red, CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The text size is picked between the badge minimum and maximum text
                        // sizes, so larger counts can shrink to fit the round badge.
                        AutoResizeText(
                            notification,
                            FontSizeRange(
                                getTextSp(dimensionResource(R.dimen.badge_min_text_size)),
                                getTextSp(dimensionResource(R.dimen.badge_max_text_size))
                            ),
                            color = Color.White,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the credit amount as a rounded, shadowed column. The label is on top, and below it is a
 * row with the amount, tinted by creditTextColor, and the currency text.
 */
@Composable
fun CreditHolderComponent(
    modifier: Modifier = Modifier,
    creditTextColor: CreditTextColor
) {
    //region Properties
    val marginSmall = dimensionResource(R.dimen.margin_small)
    // This spacer reads the same dimension as marginSmall, so both gaps stay equal.
    val spacerSmall = dimensionResource(R.dimen.margin_small)
    val heightSpacer = dimensionResource(R.dimen.margin_xsmall)
    val spacerXXSmall = dimensionResource(R.dimen.margin_xxsmall)
    //endregion
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = dimensionResource(R.dimen.custom_card_view_shadow_bottom),
                shape = RoundedCornerShape(dimensionResource(R.dimen.radius_standard))
            )
            .background(color = MaterialTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Bottom
    ) {
        SpacerHeight(heightSpacer)
        Text(
            text = stringResource(RideR.string.driver_info_credit),
            modifier = Modifier.padding(top = marginSmall),
            color = ExtendedTheme.extraColors.inverse,
            style = MaterialTheme.typography.body2
        )
        SpacerHeight(spacerSmall)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Forcing left-to-right layout keeps the amount's digits and sign in a fixed order
            // even under a right-to-left locale. The label and currency around it still follow the
            // locale.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Text(
                    text = creditTextColor.credit,
                    color = creditTextColor.textColor,
                    maxLines = 1,
                    style = MaterialTheme.typography.h1
                )
            }
            // The spacer and the currency's start padding both use the xxsmall margin. The visible
            // gap is therefore twice that size.
            SpacerWidth(spacerXXSmall)
            Text(
                text = stringResource(R.string.driver_info_currency),
                modifier = Modifier.padding(start = spacerXXSmall)
            )
        }
        SpacerHeight(spacerSmall)
    }
}

@Composable
fun ImageViewHolder(
    modifier: Modifier = Modifier,
    isCompact: Boolean,
    rate: String,
    driverImageUrl: String,
    isHighlighted: Boolean
) {
    // The box is no wider than the image holder size. The rating chip below uses fillMaxWidth, so
    // it can never be wider than the round image.
    Box(
        modifier = modifier
            .wrapContentHeight(unbounded = true)
            .widthIn(max = dimensionResource(R.dimen.driver_info_image_holder_size))
    ) {
        // The image sits inside a circular card that is clipped to a circle and inset by the
        // xsmall margin. This leaves a ring of the inverse background colour around the picture.
        Card(
            modifier = Modifier
                .clip(CircleShape)
                .size(dimensionResource(R.dimen.driver_info_image_holder_size))
                .padding(dimensionResource(R.dimen.margin_xsmall)),
            shape = CircleShape,
            backgroundColor = ExtendedTheme.extraColors.backgroundInverse,
            elevation = dimensionResource(R.dimen.custom_card_view_shadow_top)
        ) {
            // Glide loads the image from the URL; ContentScale.Fit keeps the whole picture
            // visible. The placeholder drawable is used only in Compose previews.
            GlideImage(
                imageModel = { driverImageUrl },
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.margin_xxsmall))
                    .size(dimensionResource(R.dimen.driver_info_image_size)),
                imageOptions = ImageOptions(
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                ),
                previewPlaceholder = R.drawable.ph_circle
            )
        }
        // The rating chip and its pulse exist only in the wide layout.
        if (isCompact.not()) {
            // The border width pulses between the 3xsmall and xsmall border sizes. Each leg takes
            // 900 ms, so one grow-and-shrink cycle is 1800 ms. The animation runs whenever this
            // branch is composed, but its value is used only when isHighlighted is true.
            val imageBorder by rememberInfiniteTransition().animateFloat(
                initialValue = dimensionResource(R.dimen.border_3xsmall).value,
                targetValue = dimensionResource(R.dimen.border_xsmall).value,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 900, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse
                )
            )
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(unbounded = true)
                    .align(Alignment.BottomCenter)
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        // The chip reports only half its measured height and draws shifted up by
                        // that half. For example, a chip 40 px tall takes a 20 px slot at the
                        // bottom of the box but paints 20 px above it. It therefore overlaps the
                        // lower edge of the image instead of adding its full height.
                        layout(placeable.width, placeable.height / 2) {
                            placeable.place(0, -(placeable.height / 2))
                        }
                    },
                shape = RoundedCornerShape(dimensionResource(R.dimen.radius_large)),
                backgroundColor = MaterialTheme.colors.background,
                border = BorderStroke(
                    if (isHighlighted) Dp(imageBorder) else dimensionResource(R.dimen.border_3xsmall),
                    MaterialTheme.colors.primary
                )
            ) {
                val padding = dimensionResource(R.dimen.margin_small)
                val verticalPadding = dimensionResource(R.dimen.margin_xxsmall)
                Text(
                    text = rate,
                    modifier = Modifier.padding(
                        start = padding,
                        end = padding,
                        top = verticalPadding,
                        bottom = verticalPadding
                    ),
                    color = ExtendedTheme.extraColors.inverse,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.h4
                )
            }
        }
    }
}

/**
 * Grows a badge's layout slot and shifts the badge inside it. Centred, the offsets are -2 dp
 * horizontal and 2 dp vertical. Otherwise they are -8 dp and -4 dp.
 */
fun Modifier.badgeLayout(isCentered: Boolean = true): Modifier = composed {
    layout { measurable, constraints ->
        val horizontalOffset = if (isCentered) -2.dp else -8.dp
        val verticalOffset = if (isCentered) 2.dp else -4.dp
        val placeable = measurable.measure(constraints)
        // Subtracting the negative horizontal offset widens the slot. A 20×20 px badge at density
        // 1 gets a 22 px wide slot when centred, or 28 px otherwise.
        val width = placeable.width - horizontalOffset.roundToPx()
        // Centred, the height grows by 2 px (20 becomes 22). Otherwise it shrinks by 4 px (20
        // becomes 16).
        val height = placeable.height + verticalOffset.roundToPx()
        layout(width, height) {
            // The badge is always placed at x = 0 and at the negated vertical offset. Centred, it
            // is raised 2 px; otherwise it is lowered 4 px.
            placeable.place(0, -(verticalOffset.roundToPx()))
        }
    }
}

/**
 * A BoxScope extension so the strip can align itself inside MessagesButton's outer box. It shows
 * as a one-line message panel that seems to slide out from behind the messages button.
 */
@Composable
fun BoxScope.PreviewMessageComponent(
    previewMessageState: PreviewMessageState
) {
    // The whole strip animates in and out with showPreviewMessage.
    AnimatedVisibility(
        visible = previewMessageState.showPreviewMessage
    ) {
        Box(
            // aligned inside the enclosing Box
            modifier = with(this@PreviewMessageComponent) {
                // The strip starts half a button width in, so it begins under the button's centre.
                // Its start corners are square, hidden behind the button, and its end corners are
                // rounded. The shadow clips to the same shape that the background fills.
                Modifier
                    .fillMaxHeight()
                    .align(Alignment.Center)
            }
                .padding(
                    start = dimensionResource(id = R.dimen.button_min_size) / 2,
                    end = dimensionResource(id = R.dimen.margin_standard)
                )
                .shadow(
                    elevation = dimensionResource(R.dimen.driver_info_message_preview_elevation),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = dimensionResource(id = RideR.dimen.driver_info_message_preview_radius),
                        bottomEnd = dimensionResource(id = RideR.dimen.driver_info_message_preview_radius),
                        bottomStart = 0.dp
                    ),
                    clip = true
                )
                .background(
                    color = MaterialTheme.colors.background,
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = dimensionResource(id = RideR.dimen.driver_info_message_preview_radius),
                        bottomEnd = dimensionResource(id = RideR.dimen.driver_info_message_preview_radius),
                        bottomStart = 0.dp
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // The xlarge start padding moves the text clear of the half of the button that covers
            // the strip. One line with an ellipsis keeps long messages inside the fixed row
            // height.
            Text(
                text = previewMessageState.getPreviewMessage(),
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.margin_xlarge),
                    end = dimensionResource(id = R.dimen.margin_standard)
                ),
                color = ExtendedTheme.extraColors.inverse,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h5
            )
        }
    }
}
