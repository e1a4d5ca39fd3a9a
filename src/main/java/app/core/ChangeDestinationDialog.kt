/*
 * Shows a modal asking the driver to accept or reject a passenger's destination change, with a
 * countdown, the new destination, ride option badges and the new price. When the dialog becomes
 * visible, a coroutine tied to isVisible takes the seconds left from expirationTime, subtracts the
 * time elapsed since creationTime, and ticks once per second. Each tick writes the minutes and
 * seconds state that the timer text reads, and reaching zero calls onDismiss. The close icon and
 * dialog dismissal only raise a flag that shows the tap-and-hold hint snackbar, and that flag is
 * cleared once the snackbar has shown.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.compose.components.address.AddressTypes
import cab.snapp.driver.ride.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

@Composable
fun ChangeDestinationDialog(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    changeDestinationInfo: PassengerChangeDestinationInfo,
    showGrossTag: Boolean,
    showEstimatedTag: Boolean,
    isCancelable: Boolean,
    isDismissible: Boolean,
    onPositiveChangeDestinationModal: () -> Unit,
    onNegativeChangeDestinationModal: () -> Unit,
    onDismiss: () -> Unit
) {
    // Read by SnackbarInApp at the end; it is reset in onShown so a later tap can show the hint
    // again.
    var showTapAndHoldInfoToast by remember { mutableStateOf(false) }
    // a plain tap on a dialog button only shows the tap-and-hold hint
    val showTapAndHoldInfo: () -> Unit = remember { { showTapAndHoldInfoToast = true } }
    // Either value may be null; the address and badge sections below are then left out through
    // their ?.let blocks.
    val destinationInput = changeDestinationInfo.newDestination
    val destinationOption = changeDestinationInfo.options
    // A null expirationTime gives 0, so once visible the elapsed-time subtraction leaves the
    // counter at or below zero and onDismiss is called at once.
    val initialTimeInSeconds = changeDestinationInfo.expirationTime?.toLong() ?: 0L
    // Keyed on expirationTime and isVisible, so showing the dialog again or receiving a new
    // expiration resets the counter to the full value before the effect subtracts the elapsed
    // time.
    var remainingTimeInSeconds by remember(changeDestinationInfo.expirationTime, isVisible) {
        mutableStateOf(initialTimeInSeconds)
    }
    // Only the countdown loop writes these, so the timer shows 00:00 until the first tick and
    // keeps its last value after the loop stops.
    var minutes by remember { mutableStateOf(0) }
    var seconds by remember { mutableStateOf(0) }

    //  expiration time handling
    LaunchedEffect(key1 = isVisible) {
        // When isVisible turns false the effect restarts with this branch skipped, so the running
        // loop is cancelled and no later onDismiss comes from it.
        if (isVisible) {
            // subtract the seconds already elapsed since the change request was created
            remainingTimeInSeconds -= TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - changeDestinationInfo.creationTime)
            // Example: an expirationTime of 30 with a creationTime 45 s ago gives -15, so
            // onDismiss is called and the loop below never runs.
            if (remainingTimeInSeconds <= 0) onDismiss()

            val oneMinute = 60L
            val oneSecond = 1L
            // Example: 125 s left gives minutes 2 and seconds 5, shown as 02:05, then 124 after
            // the delay; the last value shown is 00:01 because onDismiss fires as soon as the
            // counter reaches 0.
            while (remainingTimeInSeconds > 0) {
                minutes = (remainingTimeInSeconds / oneMinute).toInt()
                // Dividing by oneSecond (1) leaves the remainder of the minute unchanged.
                seconds = ((remainingTimeInSeconds % oneMinute) / oneSecond).toInt()
                // Cancellation from a key change or from leaving composition stops the loop at
                // this suspension point.
                delay(1000L)
                remainingTimeInSeconds--
                if (remainingTimeInSeconds <= 0) {
                    onDismiss()
                }
            }
        }
    }

    // The caller's positive callback is passed as onNegativeClick and the negative one as
    // onCancel; the close icon and onDismiss only show the hint, and only a swipe dismissal
    // reaches the caller's onDismiss.
    BalyModalDialog(
        modifier = modifier,
        title = stringResource(id = R.string.change_destination),
        showCloseIcon = false,
        positiveButtonText = stringResource(id = R.string.change_destination_confirm_button),
        onIconClose = showTapAndHoldInfo,
        onNegativeClick = onPositiveChangeDestinationModal,
        negativeButtonText = stringResource(id = R.string.change_destination_cancel_button),
        positiveButtonColors = AppTheme.components.button.secondary(),
        onDismiss = showTapAndHoldInfo,
        onCancel = onNegativeChangeDestinationModal,
        onSwipeDismiss = onDismiss,
        visible = isVisible,
        dismissible = isDismissible
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_standard))
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {

            // description
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Weight 1f gives the description all the width left over, so the timer row keeps
                // its natural width at the end.
                Text(
                    text = stringResource(id = R.string.change_destination_desc),
                    modifier = Modifier.weight(
                        weight = 1f
                    )
                )

                // timer
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Zero-padded to two digits each, e.g. 3 min 7 s becomes 03:07, then passed
                    // through convertToArabicNumber.
                    Text(
                        text = "%02d:%02d".format(minutes, seconds).convertToArabicNumber(),
                        color = AppTheme.extraColors.red
                    )
                    SpacerWidth(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_xsmall))
                    Icon(
                        painter = painterResource(id = R.drawable.ic_timer_red_24dp),
                        contentDescription = null,
                        tint = AppTheme.extraColors.red
                    )
                }
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_xsmall))
            )

            // Address
            destinationInput?.let {
                // Inside the let the destination is non-null; the address is shown as a single
                // destination stop with interaction disabled.
                DetailAddressesComponent(
                    modifier = Modifier.padding(
                        vertical = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard)
                    ),
                    destination = destinationInput,
                    stops = listOf(AddressTypes.Destination),
                    isEnabled = false
                )
            }

            // Ride options and badges
            destinationOption?.let { options ->
                if (options.isTrafficZone || options.snappDriverRideWaiting != null) {
                    // The group appears only for a traffic zone or a waiting option; the
                    // pollution-zone flag alone never shows it but is passed along whenever the
                    // group is shown.
                    RideOptionBadgeGroupWidget(
                        modifier = Modifier
                            .padding(vertical = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard)),
                        waitingText = options.snappDriverRideWaiting?.text,
                        rideOptionEntity = RideOptionsEntity(
                            isInTrafficZone = options.isTrafficZone,
                            isInPollutionControlZone = options.isPollutionZone,
                            hasWaiting = options.snappDriverRideWaiting != null
                        )
                    )
                }
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_xsmall))
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.change_dest_new_price),
                        color = AppTheme.extraColors.inverse,
                        style = MaterialTheme.typography.h4
                    )
                    // Optional caption beside the price label, controlled only by the caller's
                    // showGrossTag flag.
                    if (showGrossTag) {
                        Text(
                            text = stringResource(
                                id = R.string.change_destination_gross_tag
                            ),
                            color = AppTheme.extraColors.gray06,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A price of exactly 0.0 is shown as "0" instead of going through
                    // formatDouble; both results then pass through convertToArabicNumber.
                    Text(
                        text = if (changeDestinationInfo.newPrice == 0.0) {
                            "0"
                        } else {
                            changeDestinationInfo.newPrice.formatDouble()
                        }.convertToArabicNumber(),
                        color = AppTheme.extraColors.green,
                        style = MaterialTheme.typography.h2
                    )
                    SpacerWidth(dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_2xsmall))
                    Text(
                        text = buildString {
                            // The currency label, followed by the estimated string in parentheses
                            // when showEstimatedTag is set.
                            append(stringResource(id = cab.snapp.driver.common.R.string.driver_info_currency))
                            if (showEstimatedTag) {
                                append(" (")
                                append(stringResource(id = R.string.estimated))
                                append(")")
                            }
                        },
                        color = AppTheme.extraColors.green,
                        style = MaterialTheme.typography.h4
                    )
                }
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_xsmall))
            )

            // Closing confirmation text, padded on all sides, shown below the last divider.
            Text(
                text = stringResource(id = R.string.change_destination_confirmation_text),
                modifier = Modifier.padding(dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_standard)),
                color = AppTheme.extraColors.inverse,
                style = MaterialTheme.typography.body1
            )
        }
    }

    // hint shown after a plain tap on a dialog button
    SnackbarInApp(
        message = stringResource(id = R.string.in_ride_primary_action_tap_and_hold_info_toast),
        snackbarStyle = SnackbarStyles.SnackbarStyle,
        isVisible = showTapAndHoldInfoToast,
        onShown = { showTapAndHoldInfoToast = false }
    )
}
