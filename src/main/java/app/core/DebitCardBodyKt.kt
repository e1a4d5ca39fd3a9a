/*
 * Lays out a debit-card entry screen inside a weighted column: a card with the bank-information
 * view and the card-number input, then a hint text, a divider, a submit-or-edit button and an
 * optional first-time dialog. Everything shown is read from the DebitCardUiState passed in, and
 * every user action goes back out through the callback parameters, so the composable holds no
 * state of its own beyond the keyboard observation. Whether the keyboard is closed sets the
 * horizontal padding and spacer heights and decides whether the hint text appears.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.common.R
import cab.snapp.driver.financial.R as FinancialR
import cab.snapp.driver.models.dataAccessLayer.entities.BankInformation

@Composable
fun ColumnScope.DebitCardBody(
    completeCardNumber: (Boolean, BankInformation, String) -> Unit,
    submitAction: (enteredCardNumber: String) -> Unit,
    disable: () -> Unit,
    state: DebitCardUiState,
    setInformationCard: (String, Boolean) -> Unit,
    goToEdit: () -> Unit,
    hideCardDialog: () -> Unit,
    notFountCard: () -> Unit
) {
    // Read through a delegate, so each change in keyboard visibility recomposes this body and
    // swaps the padding and spacer sizes below.
    val isKeyboardClosed by isKeyboardClosed()
    // weight(1F) makes this column fill whatever height its ColumnScope parent leaves over; with
    // the keyboard open, the side padding changes from the standard padding to the image-button
    // size.
    Column(
        modifier = Modifier
            .weight(1F)
            .padding(
                start = if (isKeyboardClosed) dimensionResource(id = R.dimen.padding_standard) else dimensionResource(id = cab.snapp.driver.financial.R.dimen.financial_image_button_size),
                end = if (isKeyboardClosed) dimensionResource(id = R.dimen.padding_standard) else dimensionResource(id = cab.snapp.driver.financial.R.dimen.financial_image_button_size)
            )
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_medium)))
        Card(
            elevation = dimensionResource(id = R.dimen.padding_small),
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = colorResource(id = R.color.background))
                        .padding(horizontal = dimensionResource(id = R.dimen.padding_standard))
                ) {
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_medium)))
                    // Takes the loading flag debitCardChangesLoading and the current bank
                    // information directly from state.
                    ChoosingInformationBankView(
                        chooseBankInfo = state.debitCardChangesLoading,
                        bankInformation = state.bankInformation
                    )
                    // The gap between the bank view and the card-number input is the image-button
                    // height with the keyboard closed and only the large padding while it is open.
                    if (isKeyboardClosed) Spacer(
                        modifier = Modifier.height(
                            dimensionResource(id = cab.snapp.driver.financial.R.dimen.financial_image_button_size)
                        )
                    ) else Spacer(
                        modifier = Modifier.height(dimensionResource(id = R.dimen.padding_large))
                    )
                    // The completion, focus, not-found and set-information callbacks are passed
                    // through unchanged; this composable never calls them itself.
                    ChoosingCardNumberView(
                        onCompleteCardNumber = completeCardNumber,
                        disableFocusable = disable,
                        notFoundCard = notFountCard,
                        state = state,
                        setInformationCard = setInformationCard
                    )
                    if (isKeyboardClosed) Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.financial.R.dimen.choose_card_number_view))) else Spacer(
                        modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.financial.R.dimen.card_number_view))
                    )
                }
            }
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))

        // visible is always true, so whether the hint appears depends only on this if, that is,
        // only while the keyboard is closed.
        if (isKeyboardClosed) {
            AnimatedVisibility(
                visible = true
            ) {
                // isFoundCardNumber picks both text and colour: true shows the must-be-your-card
                // message in gray06, false shows the wrong-card-number message in red.
                Text(
                    text = stringResource(id = if (state.isFoundCardNumber) FinancialR.string.must_be_your_card_number else FinancialR.string.wrong_card_number),
                    color = colorResource(id = if (state.isFoundCardNumber) R.color.gray06 else R.color.red)
                )
            }
        }

        val dividerColor = colorResource(id = R.color.gray03)
        Divider(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.divider_height)),
            color = dividerColor
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))
        // The label also follows isEditMode, submit or edit, and a null cardNumber is sent as an
        // empty string; the button is enabled by isEnableSubmitOrEditButton.
        SubmitView(
            active = state.isEnableSubmitOrEditButton,
            submitAction = {
                // Submits in edit mode, otherwise switches to edit mode
                if (state.isEditMode) submitAction(state.cardNumber.orEmpty()) else goToEdit()
            },
            title = stringResource(id = if (state.isEditMode) FinancialR.string.submit else FinancialR.string.edit)
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_medium)))
        // The dialog gets hideCardDialog and stays in composition only while
        // showFirstTimeCardDialog is true in state.
        if (state.showFirstTimeCardDialog) {
            ShowFirstTimeCardDialog(hideCardDialog)
        }
    }
}
