/*
 * Lays out the IBAN screen as one full-size column: uiState.isEditMode picks EditBody or
 * DetailBody for the top part, then a one-dp divider, a standard-margin spacer and
 * SubmitOrEditView always follow. The composable keeps no state of its own; every callback is
 * passed straight down, so the parent owns how clicks, validity reports and submission change
 * uiState.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import cab.snapp.driver.common.R

/**
 * Recomposes whenever uiState changes; flipping isEditMode swaps the top body while the divider
 * and submit area stay in place.
 */
@Composable
fun IbanBody(
    openBankList: (Boolean) -> Unit,
    uiState: IbanUiState,
    submitAction: () -> Unit,
    shebaIsValid: (Boolean) -> Unit,
    goToEditPage: () -> Unit,
    ibanShebaNumberIsOkay: (Boolean, String) -> Unit,
    ibanBankAccountNameIsOkay: (Boolean, String) -> Unit,
    onChooseBankName: (String) -> Unit,
    onClickShebaNumber: (Boolean, Boolean) -> Unit,
    onClickBankName: (Boolean, Boolean) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
        // EditBody gets the validity and bank-choice callbacks; DetailBody gets only uiState and
        // the two click callbacks, so the others are never wired in detail mode.
        if (uiState.isEditMode) {
            EditBody(
                ibanShebaNumberIsOkay = ibanShebaNumberIsOkay,
                uiState = uiState,
                ibanBankAccountNameIsOkay = ibanBankAccountNameIsOkay,
                openBankList = openBankList,
                onChooseBankName = onChooseBankName,
                onClickShebaNumber = onClickShebaNumber,
                onClickBankName = onClickBankName
            )
        } else {
            DetailBody(
                uiState = uiState,
                onClickShebaNumber = onClickShebaNumber,
                onClickBankName = onClickBankName
            )
        }
        Divider(
            modifier = Modifier
                .height(1.dp)
                .background(colorResource(R.color.gray03))
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.margin_standard)))
        SubmitOrEditView(
            submitAction = submitAction,
            shebaIsValid = shebaIsValid,
            goToEditPage = goToEditPage,
            uiState = uiState
        )
    }
}
