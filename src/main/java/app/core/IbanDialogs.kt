package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.financial.R as FinancialR

/**
 * Kotlin form of the IBAN unit's dialogs (BankListDialogKt.java and IbanCancelEditingDialog.java
 * are their compiler-lowered copies) and of the invalid-sheba message.
 */

/**
 * The bank list in a modal dialog shown while showBankList is set; the keyboard is hidden while it
 * shows, and a swipe closes it.
 */
@Composable
fun ShowBankListDialog(
    chooseBankName: (String) -> Unit,
    openBankList: (Boolean) -> Unit,
    uiState: IbanUiState,
) {
    val keyboard = LocalSoftwareKeyboardController.current
    if (uiState.showBankList) keyboard?.hide()
    BalyModalDialog(
        title = "",
        showCloseIcon = true,
        onSwipeDismiss = remember(openBankList) { { openBankList(false) } },
        visible = uiState.showBankList,
    ) {
        BankListScreen.BankList(onChooseBankName = chooseBankName)
    }
}

/**
 * Asks to confirm leaving the waiting-for-approval page; the action button cancels the edit, the
 * close icon and a swipe only hide the dialog.
 */
@Composable
fun ShowCancelEditingIBanConfirmation(
    uiState: IbanUiState,
    cancelEdit: () -> Unit,
    showCancelEditingIBanConfirmation: (Boolean) -> Unit,
) {
    val hide = remember(showCancelEditingIBanConfirmation) { { showCancelEditingIBanConfirmation(false) } }
    BalyModalDialog(
        title = stringResource(FinancialR.string.iban_cancel_editing_dialog_title),
        message = stringResource(FinancialR.string.iban_cancel_editing_dialog_body),
        negativeButtonText = stringResource(FinancialR.string.iban_cancel_editing_dialog_action),
        onDismiss = cancelEdit,
        positiveButtonText = stringResource(FinancialR.string.iban_cancel_editing_dialog_dismiss),
        onIconClose = hide,
        onSwipeDismiss = hide,
        visible = uiState.showCancelEditingIBanConfirmation,
    )
}

@Composable
fun ShebaError() {
    TextErrorView(stringResource(FinancialR.string.sheba_number_is_wrong), alignment = Alignment.CenterStart)
}
