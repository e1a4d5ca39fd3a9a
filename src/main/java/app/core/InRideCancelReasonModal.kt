/*
 * Shows a modal dialog with a grid of cancel reasons and a positive and a negative button. The
 * selected index is remembered state: each grid item reads it to draw itself and writes it when
 * clicked. onIconClose passes the current index and the text of that reason to the positive
 * callback. Dismissing or swiping away calls the negative callback, and a swipe also clears the
 * selection.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.ride.R

@Composable
fun InRideCancelReasonModal(
    isLoading: Boolean,
    onPositiveCancelRideModalButton: (Pair<Int?, String?>) -> Unit,
    onNegativeCancelRideModalButton: () -> Unit,
    reasons: List<CancelRideOfferReason>,
    isUnlimitedCancel: Boolean
) {
    // Keyed on isLoading, so any change to isLoading rebuilds this state and resets the selection
    // to -1, meaning no reason is chosen.
    val selectedState = remember(isLoading) {
        mutableStateOf(-1)
    }

    // Rebuilt only when reasons changes. A null reason text becomes an empty string, so each
    // position here matches the same position in reasons.
    val reasonList = remember(reasons) {
        reasons.map { it.text.orEmpty() }
    }

    BalyModalDialog(
        modifier = Modifier.fillMaxWidth(),
        showCloseIcon = false,
        title = stringResource(R.string.in_ride_cancel_reasons_dialog_title),
        icon = painterResource(R.drawable.ic_unsuccess_fill_32dp),
        iconTint = Color.Unspecified,
        message = stringResource(R.string.in_ride_cancel_reasons_dialog_desc),
        positiveButtonText = stringResource(R.string.in_ride_cancel_reasons_dialog_confirm),
        onIconClose = {
            onPositiveCancelRideModalButton.invoke(
                Pair(selectedState.value, reasonList[selectedState.value])
            )
        },
        negativeButtonColors = AppTheme.components.button.errorColors(),
        negativeButtonText = stringResource(R.string.in_ride_cancel_reasons_dialog_cancel),
        positiveButtonColors = AppTheme.components.button.secondaryColors(),
        onDismiss = {
            onNegativeCancelRideModalButton.invoke()
        },
        positiveLoading = isLoading,
        clickOutsideEnabled = true,
        onSwipeDismiss = {
            selectedState.value = -1
            onNegativeCancelRideModalButton.invoke()
        }
    ) {
        // The margin comes from the common module's resources, not from the ride module R imported
        // above.
        val margin = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard)
        val modifier = Modifier.padding(start = margin, top = margin, end = margin)
        // An item is selected when its index equals the stored index, and clicking it stores that
        // index, so each click moves the selection to the clicked item.
        CustomLazyVerticalGrid(reasonList, modifier) { itemModifier, item, index ->
            InRideCancelReasonItem(
                modifier = itemModifier,
                selected = selectedState.value == index,
                onClick = {
                    selectedState.value = index
                },
                text = item
            )
        }
    }
}
