/*
 * Renders the IBAN screen from an IbanUiState on a light theme. The success dialog and the error
 * snackbar are each shown when their own state field is set, on top of whichever body is chosen.
 * The screen shows either the waiting-to-approve body or the editable IBAN body. Every callback is
 * passed straight through to a child composable, and the screen keeps no state of its own.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun IbanScreen(
    openBankList: (Boolean) -> Unit,
    submitAction: () -> Unit,
    shebaIsValid: (Boolean) -> Unit,
    ibanShebaNumberIsOkay: (Boolean, String) -> Unit,
    ibanBankAccountNameIsOkay: (Boolean, String) -> Unit,
    messageShown: () -> Unit,
    ibanChangeConfirm: () -> Unit,
    goToEditPage: () -> Unit,
    retry: () -> Unit,
    showCancelEditingIBanConfirmation: (Boolean) -> Unit,
    onChooseBankName: (String) -> Unit,
    cancelEdit: () -> Unit,
    uiState: IbanUiState,
    onClickBankName: (Boolean, Boolean) -> Unit,
    onClickShebaNumber: (Boolean, Boolean) -> Unit
) {
    BalyTheme(darkTheme = false) {
        Box(modifier = Modifier.fillMaxSize()) {
            (uiState).let { uiState ->
                if (uiState.showIbanChangedSucceedDialog) {
                    // This check does not depend on the body choice below, so the dialog can
                    // appear over either body.
                    ShowIbanChangedSucceedDialog(
                        uiState = uiState,
                        ibanChangeConfirm = ibanChangeConfirm
                    )
                }

                // Only one of the two bodies is composed at a time, and the waiting page wins
                // whenever its flag is true.
                if (uiState.showWaitingToApprovePage) {
                    ShowWaitingToApproveBody(
                        uiState = uiState,
                        retry = retry,
                        cancelEdit = cancelEdit,
                        showCancelEditingIBanConfirmation = showCancelEditingIBanConfirmation
                    )
                } else {
                    IbanBody(
                        openBankList = openBankList,
                        uiState = uiState,
                        submitAction = submitAction,
                        shebaIsValid = shebaIsValid,
                        goToEditPage = goToEditPage,
                        ibanShebaNumberIsOkay = ibanShebaNumberIsOkay,
                        ibanBankAccountNameIsOkay = ibanBankAccountNameIsOkay,
                        onChooseBankName = onChooseBankName,
                        onClickShebaNumber = onClickShebaNumber,
                        onClickBankName = onClickBankName,
                    )
                }

                // The snackbar is the last child of the Box. orEmpty handles the case where the
                // null check does not smart-cast the property. messageShown is handed over as
                // onShown, and the snackbar stays composed for as long as submitError remains
                // non-null.
                if (uiState.submitError != null) {
                    SnackbarInApp(
                        message = uiState.submitError.orEmpty(),
                        snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
                        onShown = messageShown,
                    )
                }
            }
        }
    }
}
