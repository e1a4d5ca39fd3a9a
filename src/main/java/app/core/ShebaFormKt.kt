/*
 * Draws a full-width button for the IBAN form whose label, Edit or Submit, follows
 * uiState.isEditMode. Outside edit mode a click calls goToEditPage. In edit mode a click hides the
 * keyboard, calls submitAction, then reports true through shebaIsValid. The colors come from the
 * same state: the fill is blue when not editing, or when the bank name, sheba and holder name
 * flags are all true; otherwise it is gray.
 */
@file:JvmName("ShebaFormKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import cab.snapp.driver.common.R
import cab.snapp.driver.financial.R as FinancialR

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SubmitOrEditView(
    submitAction: () -> Unit,
    shebaIsValid: (Boolean) -> Unit,
    goToEditPage: () -> Unit,
    uiState: IbanUiState
) {
    // This is read during composition and can be null when no keyboard controller is provided,
    // which is why the click handler uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.margin_standard))
            .clickable(
                onClick = {
                    if (!uiState.isEditMode) {
                        goToEditPage()
                    } else {
                        // On every edit-mode click these three steps run in this order, whatever
                        // the three validity flags hold.
                        keyboardController?.hide()
                        submitAction()
                        shebaIsValid(true)
                    }
                }
            )

    ) {
        Text(
            text = stringResource(
                id =
                if (!uiState.isEditMode) FinancialR.string.edit
                else FinancialR.string.submit
            ),
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color =
                    if (!uiState.isEditMode) {
                        colorResource(id = R.color.blue)
                    } else {
                        // In edit mode, if bankNameIsOkay and shebaIsOkay are true but
                        // holderNameIsOkay is false, the fill is gray02.
                        if (uiState.bankNameIsOkay && uiState.shebaIsOkay && uiState.holderNameIsOkay) {
                            colorResource(id = R.color.blue)
                        } else {
                            colorResource(id = R.color.gray02)
                        }
                    },
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius_small))
                )
                .height(dimensionResource(id = R.dimen.button_height))
                .wrapContentSize(Alignment.Center),
            color =
            if (!uiState.isEditMode) {
                // The text color mirrors the fill: gray02 text on a blue fill and blue text on a
                // gray02 fill, so text and fill never share a color.
                colorResource(id = R.color.gray02)
            } else {
                if (uiState.bankNameIsOkay && uiState.shebaIsOkay && uiState.holderNameIsOkay) {
                    colorResource(id = R.color.gray02)
                } else {
                    colorResource(id = R.color.blue)
                }
            },
            fontSize = dimensionResource(R.dimen.button_small_max_text_size).value.sp,
            fontWeight = FontWeight.Bold

        )


    }
}
