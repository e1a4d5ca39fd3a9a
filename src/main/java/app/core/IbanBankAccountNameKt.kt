/*
 * Draws the bank account-name text field, with its hint taken from string resources. Typed text
 * goes to enterNameAccount, and a click on the field reports uiState's edit-mode and first-submit
 * flags to onClickBankName.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.financial.R

@Composable
fun IbanBankAccountName(
    enterNameAccount: (String) -> Unit, 
    value: String, 
    openBankList: (Boolean) -> Unit, 
    onClickBankName: (Boolean, Boolean) -> Unit, 
    uiState: IbanUiState
) {
    val accountName = stringResource(id = R.string.account_name)
    val modifier = Modifier.clickable(
        onClick = remember(onClickBankName, uiState) {
            {
                onClickBankName(
                    uiState.isEditMode,
                    uiState.isFirstTimeToSubmitData
                )
            }
        }
    )
    
    TextFieldView(
        onValueSet = enterNameAccount,
        modifier = modifier,
        hint = accountName,
        text = value,
    )
}
