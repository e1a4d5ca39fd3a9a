/*
 * Draws the bank-account detail section inside a parent column: an optional date, then labelled
 * rows for the sheba number, the holder name and the bank name, each followed by a standard-margin
 * spacer. Only the first two rows react to taps. Both tap callbacks receive the same pair of
 * flags, whether the sheba number is null or empty and whether the bank name is null or empty, so
 * the caller decides what to do about missing data.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R
import cab.snapp.driver.financial.R as FinancialR

@Composable
fun ColumnScope.DetailBody(
    uiState: IbanUiState,
    onClickShebaNumber: (Boolean, Boolean) -> Unit,
    onClickBankName: (Boolean, Boolean) -> Unit
) {
    // weight(1f) needs the ColumnScope receiver and makes this column take the space left over in
    // the parent column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.margin_standard))
            .weight(1f)
    ) {
        // The date row appears only when data is non-null and non-empty, so a blank string draws
        // no date.
        if (uiState.data?.isNotEmpty() == true) {
            DateView(date = uiState.data!!)
        }
        DetailPageItem(
            key = stringResource(id = FinancialR.string.sheba_number),
            subtitle = uiState.shebaNumber,
            modifier = Modifier.clickable {
                // Flags come in the order (sheba missing, bank missing); for example, a set sheba
                // number with a null bank name passes (false, true).
                onClickShebaNumber(uiState.shebaNumber.isNullOrEmpty(), uiState.bankName.isNullOrEmpty())
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))
        DetailPageItem(
            key = stringResource(id = FinancialR.string.account_name),
            subtitle = uiState.holderName,
            modifier = Modifier.clickable {
                // The account-name row reports the same two flags in the same order, not anything
                // about the holder name itself.
                onClickBankName(uiState.shebaNumber.isNullOrEmpty(), uiState.bankName.isNullOrEmpty())
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))
        // The bank row has no click modifier, so tapping it does nothing.
        DetailPageItem(
            key = stringResource(id = FinancialR.string.bank),
            subtitle = uiState.bankName
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))
    }
}
