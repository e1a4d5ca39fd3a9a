/*
 * Draws the cash-adjustment screen only from a CashAdjustmentUiState. It stacks a title, a payment
 * summary, an input row for the collected cash, an error line and a confirm button in a scrolling
 * column, with a confirm dialog drawn after it. The payment summary and cash info appear only when
 * cashAdjustmentData is present. Every user action goes straight to a caller's callback, so the
 * only state held here is the scroll position. The same collected-cash error text feeds both the
 * input row and the error line below it.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.galdeto.cashadjustment.R

@Composable
fun CashAdjustmentScreen(
    cashAdjustmentUiState: CashAdjustmentUiState,
    localeProvider: FormatLocaleProvider,
    onCollectPriceChange: (String) -> Unit,
    imeDoneAction: () -> Unit,
    clearCashClick: () -> Unit,
    onDoneButtonClick: () -> Unit,
    confirmPositiveClick: () -> Unit,
    onDismissConfirmDialog: () -> Unit,
) {
    // The outer box fills the screen with the dim color, and the column inside it paints its own
    // background over that.
    Box(modifier = Modifier
        .background(color = colorResource(id = R.color.dim))
        .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(color = colorResource(id = R.color.background)),
            verticalArrangement = Arrangement.Top,
        ) {
            CashAdjustTitle()
            // Inside apply, this@apply is the non-null data object. When cashAdjustmentData is
            // null, the summary, divider and cash info are all skipped, and the collected-cash
            // section still shows.
            cashAdjustmentUiState.cashAdjustmentData?.apply {
                CashAdjustPaymentContainer(this@apply, localeProvider)
                Divider(modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorResource(id = R.color.gray02))
                )
                // This is an exact comparison with 0.0. For example, a creditPaid of 0.0 hides the
                // cash info, while 12.5 shows it.
                if (creditPaid != 0.toDouble()){
                    CashAdjustmentCashInfo(cashAdjustmentData = this@apply, localeProvider = localeProvider)
                }
            }
            CashAdjustmentCollectedCashTitle()
            // The error text goes to the row as well, so the row can react to it. The text itself
            // is drawn by the error view that follows.
            CashAdjustmentCollectedCashValueRow(
                localeProvider = localeProvider,
                onCollectPriceChange = onCollectPriceChange,
                imeDoneAction = imeDoneAction,
                cleearCashClick = clearCashClick,
                errorMessage = cashAdjustmentUiState.cashAdjustmentCollectedErrorText,
            )
            CashAdjustmentErrorView(errorText = cashAdjustmentUiState.cashAdjustmentCollectedErrorText)
            Spacer(modifier = Modifier.weight(1f))
                    CashAdjustConfirmButton(
                        onClick = onDoneButtonClick,
                        isEnabled = cashAdjustmentUiState.isConfirmButtonEnable,
                        isLoading = cashAdjustmentUiState.loadingCashAdjustmentConfirmButton,
                    )
        }

    }

    // The dialog sits outside the Box. It cannot be cancelled while the confirm request is
    // loading. minimumPayment is null whenever cashAdjustmentData is null.
    CashAdjustmentConfirmDialog(
        onDismiss = onDismissConfirmDialog,
        onPositiveButtonClick = confirmPositiveClick,
        confirmDialogState = cashAdjustmentUiState.confirmDialogState,
        cancelable = !cashAdjustmentUiState.loadingCashAdjustmentConfirmButton,
        localeProvider = localeProvider,
        minimumPayment = cashAdjustmentUiState.cashAdjustmentData?.shouldPayCash,
        cashFare = cashAdjustmentUiState.cashAdjustmentCollectedCashValue,
    )
}

/**
 * A null errorText becomes an empty Text. The spacer and one line of height therefore stay in
 * place, so the layout does not shift when an error appears or clears.
 */
@Composable
fun CashAdjustmentErrorView(errorText: String?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(dimensionResource(id = R.dimen.margin_small)))
        Text(
            text = errorText ?: "",
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.margin_28dp), vertical = 0.dp),
            color = colorResource(id = R.color.error),
            fontSize = dimensionResource(id = cab.snapp.snappuikit.R.dimen.text_size_medium).getTextSp(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.caption,
        )
    }
}
