/*
 * Builds the in-ride screen in Compose from an InRideUiState and passes every user action to a
 * caller-supplied callback; uiState is only read here. InRideScreenUnit stacks a message card, a
 * vendor-waiting tooltip, a dimmable ride-detail bottom sheet and many modals in one full-size
 * Box, and each is shown according to its own flag in uiState. The only local state is whether the
 * sheet's slider is expanded, plus a colour that fades between transparent and a dim tone to
 * follow it. The vendor approval result picks either a result bottom sheet or a waiting tooltip,
 * and both need the ride state ARRIVED_AT_PICKUP. DriverMessageCard shows a one-line message
 * preview with the driver name filled in, a missed-call banner from MissedCallIndicator and,
 * outside the biker app, a cancel button.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import cab.snapp.driver.common.R
import cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview.FareReviewItem
import cab.snapp.driver.ride.R as RideR
import cab.snapp.driver.ride.units.inride.models.RideState

/**
 * Box draws its children in declaration order, with later ones on top. The message card is
 * therefore at the back and the dialogs near the end cover the bottom sheet. Moving a call changes
 * which element overlaps which.
 */
@Composable
fun InRideScreenUnit(
    modifier: Modifier = Modifier,
    uiState: InRideUiState,
    onMyLocationClick: () -> Unit,
    onPrimaryButtonClicks: () -> Unit,
    onRouteClicks: () -> Unit,
    receiptRefreshClicks: () -> Unit,
    cancelButtonClick: () -> Unit,
    onChatClick: () -> Unit,
    onOrderDetailsClick: (String) -> Unit,
    onPreviewMessageCloseButtonClicks: () -> Unit,
    onMissedCallDismissButtonClicks: () -> Unit,
    onEndOfRideClicks: () -> Unit,
    onPriceReviewDialogButtonClick: () -> Unit,
    onSupportClicks: () -> Unit,
    onPriceReviewItemSelected: (List<FareReviewItem>) -> Unit,
    onCallSupportInitialDialogClicks: () -> Unit,
    onCallButtonClick: (String) -> Unit,
    onDismissCancelRideModal: () -> Unit,
    onConfirmCancelRideModal: (Pair<Int, String>) -> Unit,
    onChangeSizeBottomSheet: (Int) -> Unit,
    onAddressesClick: () -> Unit,
    onDismissSupportInitialModal: () -> Unit,
    onDismissPriceReviewModal: () -> Unit,
    onDismissNotifyPassengerDialog: () -> Unit,
    onConfirmNotifyPassengerDialog: () -> Unit,
    onConfirmPriceReviewRequestConfirmDialog: () -> Unit,
    onDismissPriceReviewRequestConfirmDialog: () -> Unit,
    onDismissSuccessMessage: () -> Unit,
    onDismissCancelSupportConfirmationDialog: () -> Unit,
    onConfirmCancelSupportConfirmationDialog: () -> Unit,
    onConfirmChangeDestinationClick: () -> Unit,
    onRejectChangeDestinationDialog: () -> Unit,
    onDismissChangeDestinationDialog: () -> Unit,
    onConfirmOptionChangedDialog: () -> Unit,
    onConfirmEndRideButtonDialog: () -> Unit,
    onRejectEndRideButtonDialog: () -> Unit,
    onDismissEndRideButtonDialog: () -> Unit,
    onDismissPassengerMessageDialog: () -> Unit,
    onDismissCancelReasonConfirmation:()->Unit,
    onConfirmCancelReasonConfirmation:()->Unit,
    isEnabled: Boolean,
    onOriginNavigationClicks:()->Unit,
    onDestinationNavigationClicks:()->Unit,
    onDismissNavigationModal:()->Unit,
    onCarboxClick: () -> Unit,
    onDismissCarboxModal: () -> Unit,
    onDestinationCallClick: () -> Unit,
    onVendorApprovalOnDismissal: () -> Unit,
    onWaitVendorApprovalMessageDismissal: () -> Unit,
    onVendorApprovalConfirmed: () -> Unit
) {

    // Set through the sheet's onSliderExpanded callback. It drives the dim layer below and is also
    // handed back to the sheet, so the sheet and the backdrop stay in step.
    val showPreview = remember { mutableStateOf(false) }

    // Remembered so the colour and any running animation survive recomposition. It starts
    // transparent, so nothing is dimmed until the slider first expands.
    val vendorColor = remember { Animatable(Color.Transparent) }

    // Read during composition and captured by the effect. Because the effect is keyed only on
    // showPreview, a change to this colour while the slider stays expanded is not animated to
    // until showPreview flips again.
    val dim = AppTheme.extraColors.dim
    // A change of key cancels the running coroutine and starts a new one. animateTo starts from
    // the current value, so collapsing halfway through a fade reverses from the partly dimmed
    // colour instead of jumping.
    LaunchedEffect(showPreview.value) {
        if (showPreview.value) {
            vendorColor.animateTo(
                targetValue = dim,
                animationSpec = tween(durationMillis = 500)
            )
        } else {
            vendorColor.animateTo(
                targetValue = Color.Transparent,
                animationSpec = tween(durationMillis = 500)
            )
        }
    }

    val vendorApprovalState = uiState.vendorApprovalState
    val rideState = uiState.rideState
    // True only for Approved or Rejected while at pickup, and it is recomputed on every
    // recomposition. For example, Rejected at ARRIVED_AT_PICKUP gives true, while Waiting at the
    // same stage gives false here and true for the tooltip below.
    val showVendorApprovalBottomSheet = vendorApprovalState.let { state ->
        listOf(VendorApprovalState.Approved, VendorApprovalState.Rejected).any { approvalState -> approvalState == state }
    } && rideState == RideState.ARRIVED_AT_PICKUP
    // Keyed on the two values it reads, so it is recalculated only when the approval state or the
    // ride state changes. At any other ride state it is false whatever the approval state.
    val showVendorApprovalWaitingToolTip = remember(vendorApprovalState, rideState) {
        uiState.vendorApprovalState == VendorApprovalState.Waiting && uiState.rideState == RideState.ARRIVED_AT_PICKUP
    }

    BalyTheme(false) {

        // While order details are open, a 30% black scrim covers the whole screen behind the other
        // children.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(
                    if (uiState.showOrderDetails) Color.Black.copy(alpha = 0.3f) else Color.Transparent,
                )
        ) {

            DriverMessageCard(
                modifier = Modifier.align(Alignment.TopCenter),
                onCancelClick = cancelButtonClick,
                showCancelButton = uiState.showCancelReasonButton,
                messagePreviewText = uiState.messagePreviewText,
                driverName = uiState.driverName,
                missedCallCount = uiState.missedCallCount,
                onPreviewCloseClick = onPreviewMessageCloseButtonClicks,
                onMissedCallDismiss = onMissedCallDismissButtonClicks,
                isBikerApp = uiState.isBikerApp
            )

            // Shares the top-centre slot with the message card and is declared after it, so the
            // tooltip covers the card while it is visible.
            AnimatedVisibility(
                modifier = Modifier.align(Alignment.TopCenter),
                visible = showVendorApprovalWaitingToolTip,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                VendorApprovalWaitingToolTip(onDismiss = onWaitVendorApprovalMessageDismissal)
            }

            // Full-size layer that carries the animated dim colour behind the bottom sheet. The
            // colour is applied while showPreview is true or the fade back to transparent is running.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .conditional(showPreview.value || vendorColor.value != Color.Transparent) {
                        background(vendorColor.value)
                    }
            ) {

                // The first arguments are positional and must keep the order of the sheet's
                // parameters. onSliderExpanded closes the loop with the LaunchedEffect above:
                // expanding the slider sets showPreview, which starts the fade to the dim colour.
                InRideDetailBottomSheet(
                    Modifier.align(Alignment.BottomCenter),
                    onChangeSizeBottomSheet,
                    onMyLocationClick,
                    uiState, showPreview.value,
                    onRouteClicks,
                    onCallButtonClick,
                    onChatClick,
                    onSupportClicks,
                    onPrimaryButtonClicks,
                    onAddressesClick,
                    onSliderExpanded = { expanded ->
                        showPreview.value = expanded
                    },
                    isEnabled = isEnabled,
                    receiptRefreshClicks = receiptRefreshClicks,
                    onEndOfRideClicks = onEndOfRideClicks,
                    onOrderDetailsClick = onOrderDetailsClick,
                )
            }

            // Always composed, with visibility passed in as a flag. The cancel-reason modal below
            // is different: it leaves the composition entirely when hidden.
            VendorApprovalBottomSheet(
                onDismiss = onVendorApprovalOnDismissal,
                visible = showVendorApprovalBottomSheet,
                uiState = uiState,
                onVendorApprovalConfirmed = onVendorApprovalConfirmed
            )

            // Composed only while the flag is set, so any state inside the modal is lost each time
            // it closes. The positive callback turns null parts into defaults: a (null, null)
            // selection reaches onConfirmCancelRideModal as Pair(-1, "").
            if (uiState.showCancelReasonModal) InRideCancelReasonModal(
                isLoading = uiState.confirmCancelRideButtonAnimation,
                onPositiveCancelRideModalButton = { onConfirmCancelRideModal(Pair(it.first ?: -1, it.second.orEmpty())) },
                onNegativeCancelRideModalButton = onDismissCancelRideModal,
                reasons = uiState.cancelReasons,
                isUnlimitedCancel = false
            )

            // The confirmation visibility and its button animation are separate uiState flags, so
            // both must be driven by the caller.
            CancelReasonConfirmationDialog(
                showConfirmationDialog = uiState.showCancelRideConfirmation,
                onDismiss = onDismissCancelReasonConfirmation,
                onConfirm = onConfirmCancelReasonConfirmation,
                isAnimatedVisible = uiState.confirmCancelRideConfirmationButtonAnimation
            )

            SupportInitialModal(
                showDialog = uiState.showSupportInitialDialog,
                onConfirm = onCallSupportInitialDialogClicks,
                onPriceReviewConfirm = onPriceReviewDialogButtonClick,
                onDismiss = onDismissSupportInitialModal
            )

            LoadingDialogBottom(visible = uiState.showLoadingDialog)

            // The selected fare review items go straight to onPriceReviewItemSelected, and closing
            // without a choice goes to onDismissPriceReviewModal.
            FareReviewModal(
                isVisible = uiState.showPriceReviewDialog,
                reasons = uiState.allFareReviewReasons,
                onDismiss = onDismissPriceReviewModal,
                onPositivePriceReviewButton = onPriceReviewItemSelected
            )

            // A missing origin or destination becomes an empty string, so CarboxModal always gets
            // non-null addresses.
            val originAddress = uiState.origin?.getAddressText().orEmpty()
            val destinationAddress = uiState.destination?.details.orEmpty()

            // The passenger is shown as the origin contact and the recipient as the destination
            // contact. Missing recipient, phone or package fields are passed as empty strings, and
            // only the destination side has a call action.
            CarboxModal(
                visible = uiState.showCarboxDialog,
                onDismiss = onDismissCarboxModal,
                originName = uiState.passengerName,
                originAddress = originAddress,
                originPhone = uiState.passengerPhoneNumber.orEmpty(),
                destinationName = uiState.recipientName.orEmpty(),
                destinationAddress = destinationAddress,
                destinationPhone = uiState.recipientPhoneNumber.orEmpty(),
                boxInfo = uiState.packageInfo.orEmpty(),
                onDestinationCallClick = onDestinationCallClick
            )

            NotifyPassengerModal(
                showDialog = uiState.showNotifyPassengerDialog,
                onConfirm = onConfirmNotifyPassengerDialog,
                onDismiss = onDismissNotifyPassengerDialog
            )

            PriceReviewRequestConfirmModal(
                showDialog = uiState.showPriceReviewRequestConfirmDialog,
                onConfirm = onConfirmPriceReviewRequestConfirmDialog,
                onDismiss = onDismissPriceReviewRequestConfirmDialog
            )

            SuccessRegisterRequestModal(
                showLoadingDialog = uiState.showSuccessMessage,
                onDismiss = onDismissSuccessMessage
            )

            CancelSupportConfirmationDialog(
                showDialog = uiState.showCancelSupportConfirmationDialog,
                onDismiss = onDismissCancelSupportConfirmationDialog,
                onConfirm = onConfirmCancelSupportConfirmationDialog
            )

            // Cancelling is blocked while the reject animation flag is set, and dismissing is
            // blocked while the confirm animation flag is set.
            ChangeDestinationDialog(
                isVisible = uiState.showChangeDestinationDialog,
                changeDestinationInfo = uiState.changeDestinationPassengerInfo,
                showGrossTag = uiState.changeDestinationShowGrossBadge,
                showEstimatedTag = uiState.changeDestinationIsPostPrice,
                isCancelable = !uiState.rejectChangeDestinationAnimation,
                isDismissible = !uiState.confirmChangeDestinationAnimation,
                onPositiveChangeDestinationModal = onConfirmChangeDestinationClick,
                onNegativeChangeDestinationModal = onRejectChangeDestinationDialog,
                onDismiss = onDismissChangeDestinationDialog
            )

            // The dialog gets only one callback, so closing it is reported through
            // onConfirmOptionChangedDialog.
            ChangeRideOptionsDialog(
                showDialog = uiState.showOptionChangedDialog,
                optionData = uiState.optionChangedData,
                onDismiss = onConfirmOptionChangedDialog
            )

            ConfirmationEndRideDialog(
                showDialog = uiState.showConfirmationEndRideDialog,
                onConfirm = onConfirmEndRideButtonDialog,
                onReject = onRejectEndRideButtonDialog,
                onDismiss = onDismissEndRideButtonDialog,
            )

            // Visibility comes from the text itself: any non-null text, even an empty one, shows
            // the dialog.
            PassengerMessageDialog(
                visible = uiState.passengerMessageDialogText != null,
                initialMessage = uiState.passengerMessageDialogText,
                onDismiss = onDismissPassengerMessageDialog
            )

            // The first four arguments are positional in the dialog's parameter order. The
            // second-destination flag is true whenever uiState.secondDestination is non-null.
            NavigationDialog(
                onOriginNavigationClicks,
                onDestinationNavigationClicks,
                onDismissNavigationModal,
                uiState.showNavigationAtOriginDialog,
                isOrderhasSecondDestination = uiState.secondDestination != null,
            )
        }
    }
}

/**
 * Chooses the title and message from uiState: Approved gets the confirmed-payment strings and
 * every other state gets the cancel strings. The caller shows this only for Approved or Rejected.
 * The close icon reports onVendorApprovalConfirmed and a swipe reports onDismiss. The sheet also
 * receives negative-button colours, but no negative text or callback is passed.
 */
@Composable
fun VendorApprovalBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    visible: Boolean = false,
    uiState: InRideUiState,
    onVendorApprovalConfirmed: () -> Unit,
) {
    val title = if (uiState.vendorApprovalState == VendorApprovalState.Approved)
        stringResource(RideR.string.vendor_confirmed_payment)
    else stringResource(RideR.string.vendor_confirmed_payment_cancel)

    val message = if (uiState.vendorApprovalState == VendorApprovalState.Approved)
        stringResource(RideR.string.vendor_confirmed_payment_message)
    else stringResource(RideR.string.vendor_confirmed_payment_message_cancel)

    BalyModalDialog(
        modifier = modifier,
        visible = visible,
        title = title,
        message = message,
        positiveButtonText = stringResource(RideR.string.continue_of_ride_vendor_approve),
        onIconClose = onVendorApprovalConfirmed,
        onSwipeDismiss = onDismiss,
        icon = painterResource(R.drawable.ic_close_biker),
        negativeButtonColors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = AppTheme.extraColors.white
        )
    )
}

/**
 * Fades a red banner in when the count rises above zero and out when it returns to zero. The close
 * button only reports onClick, so the count must be reset elsewhere for the banner to hide.
 */
@Composable
fun MissedCallIndicator(
    modifier: Modifier,
    missedCallCount: Int,
    onClick: () -> Unit
) {
    AnimatedVisibility(
        visible = missedCallCount > 0,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Row(
            modifier = modifier
                .background(AppTheme.extraColors.redDark, RoundedCornerShape(dimensionResource(R.dimen.margin_medium))),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_standard)))
            Image(
                painter = painterResource(RideR.drawable.ic_missed_call),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.icon_size_standard))
            )
            // Counts up to 10 are shown as digits converted with convertToArabicNumber, for
            // example 7 becomes "7" in those digits. From 11 upward a fixed string resource is
            // shown instead. Either result fills the placeholder of the missed_call_count string.
            val missedCountText = if (missedCallCount <= 10)
                missedCallCount.toString().convertToArabicNumber()
            else stringResource(RideR.string.call_more_than_ten_missed_call).convertToArabicNumber()
            // weight(1f) gives the text all the width left in the Row, which pushes the close
            // button to the end.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = dimensionResource(R.dimen.padding_standard)),
                text = stringResource(RideR.string.missed_call_count, missedCountText),
                textAlign = TextAlign.Start,
                lineHeight = dimensionResource(R.dimen.line_height).textSp,
                style = MaterialTheme.typography.caption,
                color = Color.White,
            )
            BaseButton(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(dimensionResource(R.dimen.padding_xsmall)),
                onClick = onClick,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.error,
                    contentColor = Color.White,
                ),
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_close_biker),
                        contentDescription = stringResource(R.string.close_symbol)
                    )
                }
            )
        }
    }
}

/**
 * Lays out the preview container and the missed-call banner in one shrinkable Box, with the
 * optional cancel button at the end of the row. isBikerApp defaults to true, so the cancel button
 * appears only when a caller passes false.
 */
@Composable
fun DriverMessageCard(
    modifier: Modifier = Modifier,
    onCancelClick: () -> Unit,
    showCancelButton: Boolean,
    messagePreviewText: String?,
    driverName: String,
    missedCallCount: Int,
    onPreviewCloseClick: () -> Unit,
    onMissedCallDismiss: () -> Unit,
    isBikerApp: Boolean = true,
) {
    // The driver name placeholder may come in either of two spellings; text without one is shown as is
    val previewMessage = remember(messagePreviewText) {
        // Returns null when there is no message. In the Kotlin literals, \$ escapes the dollar
        // sign, so the search is for the literal placeholder text.
        messagePreviewText?.let {
            // The first spelling is checked first, so a text containing both spellings has only
            // that one replaced. replace swaps every occurrence of the chosen spelling: "Hi
            // {$driver_name}" with driverName "D" becomes "Hi D".
            val variable = if(it.contains("{\$driver_name}")) "{\$driver_name}"   else if (it.contains("{driver_name\$}")) "{driver_name\$}" else ""
            if (variable.isEmpty()) it else it.replace(variable, driverName)
        }
    }

    // Null, empty or whitespace-only text hides the preview container. A blank but non-null text
    // still yields a non-null previewMessage, but it is never displayed.
    val containerVisibility = remember(messagePreviewText) { messagePreviewText.isNullOrBlank().not() }
    // Used with indication = null on the close icon, so a tap gives no ripple. Remembered so the
    // same source is kept across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The end padding comes before clip and background, so the gap lies outside the rounded white
    // area rather than inside it.
    val containerModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(end = dimensionResource(R.dimen.padding_standard))
        .clip(
            RoundedCornerShape(
                dimensionResource(RideR.dimen.driver_info_message_preview_radius)
            )
        )
        .background(MaterialTheme.colors.background)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.margin_standard)),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill = false lets the Box shrink to its content, with the remaining width as
        // the limit, so the cancel button always keeps its space. The preview and the banner
        // overlap in this Box, and the banner is drawn on top.
        Box(modifier = Modifier.weight(1f, fill = false)) {
            androidx.compose.animation.AnimatedVisibility(
                visible = containerVisibility,
            ) {
                Row(
                    modifier = containerModifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_small)),
                        painter = painterResource(RideR.drawable.ic_idle_notifications_24dp),
                        contentDescription = stringResource(RideR.string.chat_icon_content_description),
                        colorFilter = ColorFilter.tint(AppTheme.extraColors.gray04),
                    )
                    // Text is added only for a non-null message. Its weight(1f) pushes the close
                    // icon to the end of the container.
                    previewMessage?.let {
                        Text(
                            modifier = Modifier
                                .weight(1f),
                            text = it,
                            color = AppTheme.extraColors.inverse,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.h5,
                        )
                    }
                    Icon(
                        painter = painterResource(RideR.drawable.ic_close_circle_24dp),
                        contentDescription = stringResource(RideR.string.cancel_preview_message_content_description),
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen.padding_medium))
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onPreviewCloseClick
                            ),
                        tint = AppTheme.extraColors.gray06
                    )
                }
            }
            MissedCallIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(end = dimensionResource(R.dimen.padding_standard)),
                missedCallCount = missedCallCount,
                onClick = onMissedCallDismiss
            )
        }
        // The cancel button is composed only when this is not the biker app, and even then only
        // while showCancelButton is true.
        if (isBikerApp.not()) {
            AnimatedVisibility(
                visible = showCancelButton,
            ) {
                FloatingActionButton(
                    onClick = onCancelClick,
                    modifier = Modifier.size(dimensionResource(R.dimen.button_min_size)),
                    backgroundColor = MaterialTheme.colors.background,
                    contentColor = MaterialTheme.colors.primary
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close_black_24dp),
                        contentDescription = stringResource(RideR.string.cancel_ride_floating_button),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        tint = MaterialTheme.colors.primary
                    )
                }
            }
        }
    }
}
