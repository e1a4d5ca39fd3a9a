/*
 * Shows the snackbars and the reason-picking dialog used when a next-ride offer is cancelled. The
 * caller owns every visibility flag and clears it through the matching callback.
 * showCancelNotifications maps each of three booleans to its own snackbar, so any mix of them can
 * be visible at once. NextRideCancelReasonDialog keeps the picked reason index as local Compose
 * state. It hands that index to onReasonSelected only when the dialog's close icon is tapped.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.ride.R
import app.core.SnackbarStyles.ErrorSnackbarStyle
import app.core.SnackbarStyles.SuccessSnackbarStyle
import app.core.SnackbarStyles.SnackbarStyle

@Composable
fun showCancelNotifications(
    onToastDismiss: () -> Unit,
    showToast: Boolean,
    showNotification: Boolean,
    showForceFinish: Boolean,
    onNotificationDismiss: () -> Unit,
    onForceFinishDismiss: () -> Unit
) {
    // Each snackbar is driven only by its own flag, and it reports through its own callback once
    // it has been shown.
    SnackbarInApp(
        message = stringResource(R.string.in_ride_cancel_reasons_dialog_toast_message),
        snackbarStyle = SuccessSnackbarStyle,
        isVisible = showToast,
        onShown = onToastDismiss
    )

    SnackbarInApp(
        message = stringResource(R.string.next_ride_cancel_notification_message),
        snackbarStyle = ErrorSnackbarStyle,
        isVisible = showNotification,
        onShown = onNotificationDismiss
    )

    // Force-finish uses the neutral base style, while the other two use the success and error
    // variants.
    SnackbarInApp(
        message = stringResource(R.string.next_ride_force_finish_notification_message),
        snackbarStyle = SnackbarStyle,
        isVisible = showForceFinish,
        onShown = onForceFinishDismiss
    )
}

@Composable
fun NextRideCancelReasonDialog(
    showDialog: Boolean,
    reasons: List<CancelRideOfferReason>,
    onReasonSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
    dismissOnBackPress: Boolean
) {
    // A value of -1 means no reason has been picked yet. The value survives recomposition and is
    // reset only by a swipe dismiss.
    var selectedIndex by remember { mutableStateOf(-1) }
    // Reasons with a null text become empty strings, so the list keeps one entry per reason. A
    // grid index therefore equals the index into reasons. The list is rebuilt only when the
    // reasons list changes.
    val reasonTexts = remember(reasons) { reasons.map { it.text.orEmpty() } }

    BalyModalDialog(
        modifier = Modifier.fillMaxWidth(),
        dismissible = false,
        title = stringResource(R.string.in_ride_cancel_reasons_dialog_title),
        icon = painterResource(R.drawable.ic_unsuccess_fill_32dp),
        iconTint = Color.Unspecified,
        message = stringResource(R.string.in_ride_cancel_reasons_dialog_desc),
        positiveButtonText = stringResource(R.string.in_ride_cancel_reasons_dialog_confirm),
        onIconClose = { onReasonSelected(selectedIndex) },
        negativeButtonColors = AppTheme.components.button.error(),
        negativeButtonText = stringResource(R.string.in_ride_cancel_reasons_dialog_cancel),
        positiveButtonColors = AppTheme.components.button.secondary(),
        onSwipeDismiss = { selectedIndex = -1; onDismiss() },
        visible = showDialog,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                SpacerHeight(dimensionResource(CommonR.dimen.margin_large))
                // An item counts as selected when its grid index equals selectedIndex. Tapping an
                // item replaces the selection, so only one reason is picked at a time.
                CustomLazyVerticalGrid(
                    items = reasonTexts,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = 0.dp,
                            horizontal = dimensionResource(CommonR.dimen.margin_standard)
                        ),
                    content = { itemModifier, reason, index ->
                        NextRideCancelReasonItem(
                            modifier = itemModifier,
                            text = reason,
                            isSelected = selectedIndex == index,
                            onClick = { selectedIndex = index }
                        )
                    }
                )
            }
        }
    )
}
