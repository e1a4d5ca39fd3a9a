/*
 * Shows a modal confirming that the account number change succeeded. It lists the number, the
 * holder name and the bank as key/value rows, then shows a button wired to ibanChangeConfirm. The
 * user cannot dismiss the modal by swiping, tapping outside or using a close icon.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.common.R
import cab.snapp.driver.financial.R as FinancialR

@Composable
fun ShowIbanChangedSucceedDialog(
    uiState: IbanUiState,
    ibanChangeConfirm: () -> Unit,
) {
    // The close icon and outside clicks are turned off, and onSwipeDismiss is a no-op. That lambda
    // is wrapped in remember so the same instance survives recomposition.
    BalyModalDialog(
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
            ) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_large)))
                // Each value goes through convertToArabicNumber when it is present. A null field
                // passes null through to KeyAndValue.
                KeyAndValue(
                    key = stringResource(FinancialR.string.sheba_number),
                    value = uiState.shebaNumber?.convertToArabicNumber(),
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_standard)))
                KeyAndValue(
                    key = stringResource(FinancialR.string.account_name),
                    value = uiState.holderName?.convertToArabicNumber(),
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_standard)))
                KeyAndValue(
                    key = stringResource(FinancialR.string.bank),
                    value = uiState.bankName?.convertToArabicNumber(),
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_2xlarge)))
                ButtonSucceedDialog(ibanChangeConfirm)
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_standard)))
        },
        title = stringResource(FinancialR.string.sheba_number_confirmed),
        icon = painterResource(FinancialR.drawable.ic_success_fill_32dp),
        showCloseIcon = false,
        onSwipeDismiss = remember { {} },
        clickOutsideEnabled = false,
    )
}
