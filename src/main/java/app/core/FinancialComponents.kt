@file:JvmName("FinancialComponents")

package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.common.R
import cab.snapp.driver.financial.R as FinancialR
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction

/**
 * The driver's total credit under the "your credit" label. A click opens the cash-out setting;
 * nothing is drawn while isVisible is false.
 */
@Composable
fun FinancialTotalCreditComponent(text: String, isVisible: Boolean, onClick: () -> Unit) {
    if (!isVisible) return
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = dimensionResource(R.dimen.margin_standard)),
        color = MaterialTheme.colors.onPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h1,
    )
}

/**
 * Asks before opening support for the given transaction. The positive button confirms; the
 * negative button and a swipe dismiss.
 */
@Composable
fun FinancialConfirmTransactionDialog(
    state: Boolean,
    transaction: Transaction,
    onPositiveClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    BalyModalDialog(
        visible = state,
        title = stringResource(id = FinancialR.string.support_subcategory_transaction_title),
        message = transaction.description,
        positiveButtonText = stringResource(id = R.string.confirm),
        onIconClose = onPositiveClicked,
        negativeButtonText = stringResource(id = R.string.cancel),
        onDismiss = onDismiss,
        onSwipeDismiss = onDismiss,
    )
}

/**
 * Shown on the first instant cash-out request: explains instant cash-out and asks to confirm.
 */
@Composable
fun FinancialInstantCashOutDialog(
    state: Boolean,
    onDismiss: () -> Unit,
    onPositiveClicked: () -> Unit,
    onNegativeClicked: () -> Unit,
) {
    BalyModalDialog(
        visible = state,
        title = stringResource(id = FinancialR.string.instant_cash_out),
        message = stringResource(id = FinancialR.string.instant_cash_out_description),
        positiveButtonText = stringResource(id = FinancialR.string.instant_cash_out_confirm),
        onIconClose = onPositiveClicked,
        negativeButtonText = stringResource(id = FinancialR.string.instant_cash_out_cancel),
        onDismiss = onNegativeClicked,
        onSwipeDismiss = onDismiss,
    )
}
