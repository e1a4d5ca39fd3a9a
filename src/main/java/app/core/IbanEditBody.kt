/*
 * Lays out the IBAN edit form inside a parent column: a bank-list dialog, a sheba number field
 * with an animated error row, an account holder name field and a bank name field. It keeps no
 * state of its own. Every child reads from the shared IbanUiState and reports user input back
 * through the caller's callbacks, so changes appear only after the caller updates uiState. Sheba
 * digits are given an "IR" prefix before validation and reporting.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R

/**
 * Because this is a ColumnScope extension, the inner column can use weight, so it must be called
 * from inside a Column.
 */
@Composable
fun ColumnScope.EditBody(
    ibanShebaNumberIsOkay: (isError: Boolean, textLabel: String) -> Unit,
    uiState: IbanUiState,
    ibanBankAccountNameIsOkay: (isError: Boolean, textLabel: String) -> Unit,
    openBankList: (isOpen: Boolean) -> Unit,
    onChooseBankName: (id: String) -> Unit,
    onClickShebaNumber: (firstClick: Boolean, isError: Boolean) -> Unit,
    onClickBankName: (firstClick: Boolean, isError: Boolean) -> Unit
) {
    // weight(1f, false) lets the form take the leftover height without being forced to fill it.
    Column(
        modifier = Modifier
            .padding(all = dimensionResource(R.dimen.margin_standard))
            .weight(1f, false)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // openBankList is shared with IbanBankAccountName and HolderBankName below, so all three
        // report the list's open state through one callback.
        ShowBankListDialog(
            chooseBankName = onChooseBankName,
            openBankList = openBankList,
            uiState = uiState
        )
        Spacer(modifier = Modifier.height(height = dimensionResource(R.dimen.margin_medium)))
        // Both callbacks send a validity flag together with the text just entered.
        IbanShebaNumber(
            enterValue = { digits ->
                ibanShebaNumberIsOkay("IR$digits".isIbanValid(), "IR$digits")
            },
            shebaNumber = uiState.shebaNumber,
            onClickShebaNumber = onClickShebaNumber,
            uiState = uiState,
        )
        // The error row shows whenever shebaIsValid is false, animating in and out as the flag
        // changes.
        AnimatedVisibility(visible = !uiState.shebaIsValid) {
            ShebaError()
        }
        Spacer(modifier = Modifier.height(height = dimensionResource(R.dimen.margin_standard)))
        // The name check here is only non-blank, and a null holderName is shown as empty text.
        IbanBankAccountName(
            enterNameAccount = { name ->
                ibanBankAccountNameIsOkay(name.isNotBlank(), name)
            },
            value = uiState.holderName.orEmpty(),
            openBankList = openBankList,
            onClickBankName = onClickBankName,
            uiState = uiState,
        )
        Spacer(modifier = Modifier.height(height = dimensionResource(R.dimen.margin_standard)))
        HolderBankName(
            openBankList = {
                openBankList(it)
            },
            uiState = uiState
        )
    }
}
