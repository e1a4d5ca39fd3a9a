package app.core

import androidx.compose.runtime.Composable
import cab.snapp.driver.models.dataAccessLayer.entities.BankInformation

/**
 * The card number entry of the debit card form; the entered number's first digits name the bank
 * (setInformationCard), and a complete number is reported through onCompleteCardNumber.
 */
@Composable
fun ChoosingCardNumberView(
    onCompleteCardNumber: (Boolean, BankInformation, String) -> Unit,
    disableFocusable: () -> Unit,
    notFoundCard: () -> Unit,
    state: DebitCardUiState,
    setInformationCard: (String, Boolean) -> Unit,
) {
    CardNumberView(
        placeholder = null,
        enabled = state.isEditMode,
        completeCardNumber = { completed, data, cardNumber ->
            if (data != null) onCompleteCardNumber(completed, data, cardNumber)
        },
        disable = disableFocusable,
        showInformationCard = setInformationCard,
        state = state,
        notFountCard = notFoundCard,
    )
}
