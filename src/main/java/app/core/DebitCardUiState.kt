/*
 * Holds the whole debit card screen state as one value: the card number and bank details, edit and
 * first-time dialog flags, submit and change progress, a one-off snackbar message and the general
 * loading and error pair.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.BankInformation

/**
 * Every field is a val, so changing one means building a new instance, for example with copy; with
 * no arguments all flags are false and all optional fields null, except isFoundCardNumber and
 * showFirstTimeCardDialog, which start true.
 */
data class DebitCardUiState(
    val isEnableSubmitOrEditButton: Boolean = false,
    val cardNumber: String? = null,
    val bankInformation: BankInformation? = null,
    val isFoundCardNumber: Boolean = true,
    val successfulSubmitCard: Boolean = false,
    val errorSubmitCardMessage: String? = null,
    val loadingSubmitCard: Boolean = false,
    val debitCardChangesLoading: Boolean = false,
    val isShowInformation: Boolean = false,
    val isEditMode: Boolean = false,
    val showFirstTimeCardDialog: Boolean = true,
    val notFoundCard: Boolean = false,
    val showMessage: Pair<String, SnackbarStyles>? = null,
    val debitCardChangeState: DebitCardState? = null,
    // Set by DebitCardErrorStateReducer when a call fails: loading ends and the error text is kept.
    val isLoading: Boolean = false,
    val errorMessage: String? = null
)
