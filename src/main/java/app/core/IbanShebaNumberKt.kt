/*
 * Draws a Compose row with a number-keyboard text field for the Sheba number and a fixed "IR"
 * label beside it. The field leaves out any "IR" text, so the prefix appears only in the label. A
 * tap on the row reports the UI state's edit-mode and first-submit flags to the caller. Typed text
 * reaches enterValue only when it passes the digit check.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import cab.snapp.driver.common.R

@Composable
fun IbanShebaNumber(
    enterValue: (String) -> Unit,
    shebaNumber: String?,
    onClickShebaNumber: (Boolean, Boolean) -> Unit,
    uiState: IbanUiState,
){
    // The pattern is remembered so it is compiled once rather than on every recomposition. It
    // needs one or more digits, so an empty string is let through by the separate isEmpty check.
    val shebaPattern = remember { "[0-9]+".toRegex() }
    Row(
        modifier = Modifier
            .height(dimensionResource(R.dimen.input_height))
            .clickable { onClickShebaNumber(uiState.isEditMode, uiState.isFirstTimeToSubmitData) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextFieldView(
            modifier = Modifier.weight(1f),
            text = shebaNumber?.replace("IR","").orEmpty(),
            // Only digits are taken; other input is dropped. The field hands on the text as typed.
            enterValue = { if (it.isEmpty() || it.matches(shebaPattern)) enterValue(it) },
            hint = stringResource(cab.snapp.driver.financial.R.string.sheba_number),
            keyboardType = KeyboardType.Number,
            maxLength = 24,
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.margin_standard)))
        Text(
            modifier = Modifier
                .size(dimensionResource(R.dimen.input_height))
                .background(colorResource(R.color.gray02))
                .wrapContentSize(Alignment.Center)
                .padding(dimensionResource(R.dimen.padding_medium)),
            text = "IR"
        )
    }
}
