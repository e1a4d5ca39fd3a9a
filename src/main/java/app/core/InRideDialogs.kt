/*
 * Builds the in-ride screen's dialogs and one floating tooltip as composables that keep no state
 * of their own: every dialog hands strings, icons, button colors, callbacks and a visibility flag
 * to BalyModalDialog. Callers own all state, so a dialog appears or hides only through the Boolean
 * passed as visible, and every answer comes back through the lambdas passed in. Several dialogs
 * pass the caller's confirm-type lambda into BalyModalDialog's onDismiss slot next to
 * negativeButtonText, and the other answer into onIconClose next to positiveButtonText. Check
 * which slot each lambda lands in before changing a dialog.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R
import cab.snapp.driver.ride.R as RideR

// The in-ride screen's dialogs. The first five are Kotlin copies of CancelReasonDialogKt.java,
// NotifyPassengerModalKt.java, SuccessRegisterRequestModalKt.java, CancelSupportDialogKt.java and
// ConfirmationDialogs.java (compiler-lowered; those Java copies stay out of the build). Parameter
// names follow InRideScreenUnit's calls.

/** Asks the driver to confirm the ride cancellation; the confirm button shows loading while sending. */
@Composable
fun CancelReasonConfirmationDialog(
    showConfirmationDialog: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    isAnimatedVisible: Boolean,
) {
    // The confirm text goes in negativeButtonText, with onConfirm passed as onDismiss. The cancel
    // text goes in positiveButtonText, with the error color and the loading flag. The close icon
    // and a swipe both report onDismiss. No modifier is forwarded here, so this dialog uses
    // BalyModalDialog's default.
    BalyModalDialog(
        title = stringResource(RideR.string.in_ride_cancel_reasons_dialog_title),
        message = stringResource(RideR.string.in_ride_cancel_confirmation_dialog_desc),
        showCloseIcon = true,
        negativeButtonText = stringResource(RideR.string.in_ride_cancel_reasons_dialog_confirm),
        onDismiss = onConfirm,
        positiveButtonColors = AppTheme.components.button.error(),
        positiveButtonText = stringResource(RideR.string.in_ride_cancel_reasons_dialog_cancel),
        negativeButtonColors = AppTheme.components.button.secondary(),
        onIconClose = onDismiss,
        onSwipeDismiss = onDismiss,
        visible = showConfirmationDialog,
        positiveLoading = isAnimatedVisible,
    )
}

/** Tells the driver the passenger can change these options himself; the positive button notifies the passenger. */
@Composable
fun NotifyPassengerModal(
    modifier: Modifier = Modifier,
    showDialog: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The pairing is reversed here. onDismiss goes to the onDismiss slot beside the price-review
    // text, and onConfirm goes to onIconClose beside the notify-passenger text. The swipe handler
    // is an empty lambda, so a swipe reports nothing to the caller.
    BalyModalDialog(
        modifier = modifier,
        title = stringResource(RideR.string.these_options_can_be_made_by_the_passenger_himself),
        icon = painterResource(RideR.drawable.ic_warning_fill_32dp),
        iconTint = Color.Unspecified,
        negativeButtonText = stringResource(RideR.string.i_have_a_price_review_request),
        onDismiss = onDismiss,
        positiveButtonColors = AppTheme.components.button.secondary(),
        positiveButtonText = stringResource(RideR.string.i_will_notify_the_passenger),
        negativeButtonColors = AppTheme.components.button.primary(),
        onIconClose = onConfirm,
        onSwipeDismiss = {},
        visible = showDialog,
        buttonOrientation = Orientation.Vertical,
    )
}

/** Confirms that the support request was registered; its only button closes it. */
@Composable
fun SuccessRegisterRequestModal(
    modifier: Modifier = Modifier,
    showLoadingDialog: Boolean,
    onDismiss: () -> Unit,
) {
    // Only negativeButtonText is given, with no positive text and no onIconClose. Both the
    // onDismiss slot and a swipe report onDismiss, and visibility follows showLoadingDialog.
    BalyModalDialog(
        modifier = modifier,
        title = stringResource(RideR.string.your_request_registered),
        icon = painterResource(RideR.drawable.ic_success_fill_32dp),
        iconTint = AppTheme.extraColors.green,
        message = stringResource(RideR.string.you_will_receive_a_call_from_support_soon_in_order_to_troubleshooting_your_problem),
        negativeButtonText = stringResource(RideR.string.i_noticed),
        onDismiss = onDismiss,
        positiveButtonColors = AppTheme.components.button.secondary(),
        onSwipeDismiss = onDismiss,
        visible = showLoadingDialog,
    )
}

/** Asks whether to cancel the price-review (support) request. */
@Composable
fun CancelSupportConfirmationDialog(
    modifier: Modifier = Modifier,
    showDialog: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // No button colors, close-icon flag or swipe handler are passed, so BalyModalDialog's defaults
    // apply. The confirm text pairs with onConfirm in the onDismiss slot, and the cancel text
    // pairs with onDismiss in onIconClose.
    BalyModalDialog(
        modifier = modifier,
        title = stringResource(RideR.string.in_ride_fare_review_cancel_dialog_title),
        message = stringResource(RideR.string.in_ride_fare_review_cancel_dialog_description),
        negativeButtonText = stringResource(RideR.string.confirm),
        onDismiss = onConfirm,
        positiveButtonText = stringResource(RideR.string.cancel),
        onIconClose = onDismiss,
        visible = showDialog,
    )
}

/** Asks the driver to confirm ending the ride. */
@Composable
fun ConfirmationEndRideDialog(
    modifier: Modifier = Modifier,
    showDialog: Boolean,
    onConfirm: () -> Unit,
    onReject: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Three caller callbacks go to three slots: onConfirm beside the end-of-ride action text,
    // onReject beside the cancel-action text, and onDismiss for swipes. This lets a caller tell a
    // rejection apart from a swipe.
    BalyModalDialog(
        modifier = modifier,
        title = stringResource(RideR.string.end_of_ride),
        message = stringResource(RideR.string.end_of_ride_confirmation),
        showCloseIcon = true,
        negativeButtonText = stringResource(RideR.string.end_of_ride_positive_action),
        onDismiss = onConfirm,
        positiveButtonColors = AppTheme.components.button.primary(),
        positiveButtonText = stringResource(RideR.string.end_of_ride_cancel_action),
        negativeButtonColors = AppTheme.components.button.secondary(),
        onIconClose = onReject,
        onSwipeDismiss = onDismiss,
        visible = showDialog,
    )
}

/** First step of in-ride support: call support, or ask for a price review. */
@Composable
fun SupportInitialModal(
    showDialog: Boolean,
    onConfirm: () -> Unit,
    onPriceReviewConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Buttons are stacked vertically. Calling support reaches onConfirm through the onDismiss
    // slot, the price-review choice reaches onPriceReviewConfirm through onIconClose, and a swipe
    // reaches onDismiss.
    BalyModalDialog(
        title = stringResource(RideR.string.travel_support),
        showCloseIcon = true,
        negativeButtonText = stringResource(RideR.string.call_to_support),
        onDismiss = onConfirm,
        positiveButtonColors = AppTheme.components.button.primary(),
        positiveButtonText = stringResource(RideR.string.i_have_a_price_review_request),
        negativeButtonColors = AppTheme.components.button.secondary(),
        onIconClose = onPriceReviewConfirm,
        onSwipeDismiss = onDismiss,
        visible = showDialog,
        buttonOrientation = Orientation.Vertical,
    )
}

/** Asks the driver to confirm sending the price-review request. */
@Composable
fun PriceReviewRequestConfirmModal(
    showDialog: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The slot pairing matches CancelSupportConfirmationDialog. Here onIconClose and
    // onSwipeDismiss both report onDismiss, so the caller gets the same answer for cancel and for
    // a swipe.
    BalyModalDialog(
        title = stringResource(RideR.string.request_price_review),
        message = stringResource(RideR.string.are_you_sure_you_want_to_request_a_price_review),
        negativeButtonText = stringResource(RideR.string.confirm),
        onDismiss = onConfirm,
        positiveButtonColors = AppTheme.components.button.primary(),
        positiveButtonText = stringResource(RideR.string.cancel),
        negativeButtonColors = AppTheme.components.button.secondary(),
        onIconClose = onDismiss,
        onSwipeDismiss = onDismiss,
        visible = showDialog,
    )
}

/** Tells the driver which ride options the passenger changed; its only button acknowledges. */
@Composable
fun ChangeRideOptionsDialog(
    modifier: Modifier = Modifier,
    showDialog: Boolean,
    optionData: RideOptionChangedData,
    onDismiss: () -> Unit,
) {
    // Collects one phrase per active option in a fixed order: second destination, round trip, then
    // waiting. Example: with hasSecondDestination and hasWaiting true and waitingDuration "10
    // min", the list becomes [two-destination phrase, "stop phrase 10 min"].
    val options = buildList {
        if (optionData.hasSecondDestination) add(stringResource(RideR.string.in_ride_options_changed_two_destination))
        if (optionData.hasRoundTrip) add(stringResource(RideR.string.in_ride_options_changed_return_ride))
        if (optionData.hasWaiting) {
            // listOfNotNull drops a null waitingDuration, so the stop phrase then stands alone
            // without a trailing space.
            add(listOfNotNull(stringResource(RideR.string.in_ride_options_changed_stop), optionData.waitingDuration).joinToString(" "))
        }
    }
    // Places the option phrases between the fixed first and last parts, joining the options with
    // the connector string padded by spaces. For example, [A, B] gives "first A with B last". With
    // no active options the middle item is empty, leaving two spaces between the first and last
    // parts.
    val message = listOf(
        stringResource(RideR.string.in_ride_options_changed_first_part),
        options.joinToString(" ${stringResource(RideR.string.in_ride_options_changed_with_part)} "),
        stringResource(RideR.string.in_ride_options_changed_last_part),
    ).joinToString(" ")
    // Only one button is given; its onDismiss slot and a swipe both report onDismiss. Extra
    // content is passed through the trailing lambda.
    BalyModalDialog(
        modifier = modifier,
        title = stringResource(RideR.string.in_ride_options_changed_dialog_title),
        message = message,
        negativeButtonText = stringResource(RideR.string.in_ride_options_changed_dialog_button),
        onDismiss = onDismiss,
        positiveButtonColors = AppTheme.components.button.primary(),
        onSwipeDismiss = onDismiss,
        visible = showDialog,
    ) {
        // The badge group appears only when the main-traffic, pollution-traffic or waiting flag is
        // set. A round trip alone shows no badges, even though hasRoundTrip is passed into the
        // entity.
        if (optionData.showMainTrafficFlag || optionData.showPollutionTrafficFlag || optionData.hasWaiting) {
            // RideOptionsEntity is built from positional arguments, so its constructor order must
            // match this order: main traffic, pollution traffic, waiting, round trip.
            RideOptionBadgeGroupWidget(
                modifier = Modifier.padding(dimensionResource(R.dimen.margin_standard)),
                waitingText = optionData.waitingDuration,
                showTextInMainTrafficOrIsInPollutionTraffic = optionData.showTextInMainTrafficOrIsInPollutionTraffic,
                rideOptionEntity = RideOptionsEntity(
                    optionData.showMainTrafficFlag,
                    optionData.showPollutionTrafficFlag,
                    optionData.hasWaiting,
                    optionData.hasRoundTrip
                )
            )
        }
    }
}

/** Lets the driver pick where to route: the origin, or the (first) destination. */
@Composable
fun NavigationDialog(
    onOriginNavigationClicks: () -> Unit,
    onDestinationNavigationClicks: () -> Unit,
    onDismissNavigationModal: () -> Unit,
    visible: Boolean,
    isOrderhasSecondDestination: Boolean,
    modifier: Modifier = Modifier,
) {
    // Routing to the origin is paired with the onDismiss slot and routing to the destination with
    // onIconClose. The destination label becomes the first-destination text when
    // isOrderhasSecondDestination is true, and the plain destination text otherwise.
    BalyModalDialog(
        modifier = modifier,
        title = stringResource(RideR.string.in_ride_routing_to_title),
        showCloseIcon = true,
        negativeButtonText = stringResource(RideR.string.in_ride_route_to_origin),
        onDismiss = onOriginNavigationClicks,
        positiveButtonColors = AppTheme.components.button.secondary(),
        positiveButtonText = stringResource(
            if (isOrderhasSecondDestination) RideR.string.in_ride_route_to_first_destination
            else RideR.string.in_ride_route_to_destination
        ),
        negativeButtonColors = AppTheme.components.button.primary(),
        onIconClose = onDestinationNavigationClicks,
        onSwipeDismiss = onDismissNavigationModal,
        visible = visible,
        buttonOrientation = Orientation.Vertical,
    )
}

/** Shown at pickup while the vendor has not yet confirmed the payment. */
@Composable
fun VendorApprovalWaitingToolTip(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // Fills the width inside the standard margin and uses the inverse color. Both texts and the
    // close icon are tinted with the background color to stand out against it.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.margin_standard)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.margin_medium)),
        color = AppTheme.extraColors.inverse,
        elevation = dimensionResource(R.dimen.padding_xsmall),
    ) {
        Row(
            modifier = Modifier.padding(dimensionResource(R.dimen.padding_standard)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Weight 1f gives the text column all the width the close button leaves free, so long
            // text wraps instead of pushing the button out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(RideR.string.vendor_confirm_payment_waiting_title),
                    style = MaterialTheme.typography.h5,
                    color = MaterialTheme.colors.background,
                )
                Text(
                    text = stringResource(RideR.string.vendor_confirm_payment_waiting_subtitle),
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colors.background,
                )
            }
            // The close button is the tooltip's only action and reports onDismiss. The tooltip
            // takes no visibility flag, so callers hide it by not composing it.
            BaseButton(onClick = onDismiss) {
                Icon(
                    painter = painterResource(R.drawable.ic_close_biker),
                    contentDescription = stringResource(R.string.close_symbol),
                    tint = MaterialTheme.colors.background,
                )
            }
        }
    }
}
