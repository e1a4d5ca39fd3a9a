/*
 * Shows a modal dialog where the driver picks fare-review reasons from a grid and sends the picked
 * ones onward. The selection lives in a snapshot state list. Each grid cell reads that list to
 * decide whether it is highlighted, and toggles its item on click. Closing with the icon hands the
 * list to onPositivePriceReviewButton, while a swipe dismissal clears it and calls onDismiss.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview.FareReviewItem
import cab.snapp.driver.ride.R

@Composable
fun FareReviewModal(
    isVisible: Boolean,
    reasons: List<FareReviewItem>,
    onDismiss: () -> Unit,
    onPositivePriceReviewButton: (selectedList: List<FareReviewItem>) -> Unit
) {
    // The selection starts over whenever the visibility changes
    val selectedItems = remember(isVisible) { mutableStateListOf<FareReviewItem>() }
    // A swipe empties the selection before onDismiss runs, but the icon path leaves it intact, so
    // the callback receives whatever is currently picked.
    BalyModalDialog(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = R.string.request_price_review),
        message = stringResource(id = R.string.in_which_items_do_you_need_a_price_review),
        positiveButtonText = stringResource(id = R.string.forward),
        onIconClose = {
            onPositivePriceReviewButton.invoke(selectedItems)
        },
        onSwipeDismiss = {
            selectedItems.clear()
            onDismiss.invoke()
        },
        visible = isVisible,
        content = {
            CustomLazyVerticalGrid(
                items = reasons,
                modifier = Modifier.padding(
                    start = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard),
                    end = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard),
                    top = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard)
                )
            ) { modifier, item, index ->
                val reasonTitle = item.message.orEmpty()
                // An item counts as selected when any selected entry shares its code, so two
                // reasons with the same code both appear selected together.
                val isSelected = selectedItems.any { it.code == item.code }
                InRideCancelReasonItem(
                    modifier = modifier,
                    text = reasonTitle,
                    selected = isSelected,
                    onClick = {
                        if (isSelected) {
                            // isSelected was computed when this cell was composed; changing the
                            // state list recomposes the cell, so the next click sees the updated
                            // value.
                            selectedItems.remove(item)
                        } else {
                            selectedItems.add(item)
                        }
                    }
                )
            }
        }
    )
}
