package app.core

import cab.snapp.driver.financial.R

/**
 * The fixed top-up screen state changes TopUpPresenter applies; key picks one (the calling method
 * of each key is named beside it). Every other field carries over.
 */
class ClassKeyFactory(val key: Int) : (TopUpUiState) -> TopUpUiState {

    override fun invoke(state: TopUpUiState): TopUpUiState = when (key) {
        // handleDismissBankAmountError, showBankPaymentMaximumLimitError(false), request started
        3, 4 -> state.copy(errorBankMethodAmount = null)
        // showUssdAmountParsingError(true / false)
        5 -> state.copy(errorUSSDMethodAmount = UiText.Id(R.string.top_up_payment_amount_parsing_error), loadingSubmitButton = false)
        6 -> state.copy(errorUSSDMethodAmount = null)
        // showPaymentDefaultError
        7 -> state.copy(toastError = UiText.Id(R.string.top_up_payment_default_error))
        // USSD tab follows the USSD config (a missing config counts as disabled)
        8 -> state.copy(isUssdTabEnabled = true)
        9 -> state.copy(isUssdTabEnabled = false)
        // Snapp card submission errors
        10 -> state.copy(errorBalyMethodAmount = UiText.Id(R.string.top_up_snapp_card_payment_default_error))
        14 -> state.copy(errorBalyMethodAmount = UiText.Id(R.string.top_up_payment_invalid_snapp_card_error))
        17 -> state.copy(errorBalyMethodAmount = UiText.Id(R.string.top_up_payment_unusable_snapp_card_error))
        // showBankAmountParsingError(true / false)
        11 -> state.copy(errorBankMethodAmount = UiText.Id(R.string.top_up_payment_amount_parsing_error), loadingSubmitButton = false)
        19 -> state.copy(errorBankMethodAmount = null)
        // Snapp card code left empty / submitted
        12 -> state.copy(errorBalyMethodAmount = UiText.Id(R.string.top_up_payment_invalid_snapp_card_error))
        13 -> state.copy(errorBalyMethodAmount = null)
        // onDetachPresenter: the keyboard goes with the screen
        15 -> state.copy(hideKeyboard = true)
        // Bank amount left empty
        16 -> state.copy(errorBankMethodAmount = UiText.Id(R.string.top_up_payment_amount_parsing_error))
        // onBalyCardSuccessfulSubmission: the used code is cleared
        18 -> state.copy(
            toastSuccess = UiText.Id(R.string.top_up_payment_succuss_add_credit),
            errorBalyMethodAmount = null,
            textBalyMethodAmount = "",
        )
        // handleDismissUssdAmountError, handleDismissCardAmountError
        20 -> state.copy(errorUSSDMethodAmount = null)
        29 -> state.copy(errorBalyMethodAmount = null)
        // Toasts are shown once
        21 -> state.copy(toastInfo = null)
        23 -> state.copy(toastError = null)
        25 -> state.copy(toastSuccess = null)
        // showBankPaymentLimitError without a server message
        22 -> state.copy(toastError = UiText.Id(R.string.top_up_payment_maximum_limit_error))
        // USSD amount left empty / above the maximum / accepted
        24 -> state.copy(errorUSSDMethodAmount = UiText.Id(R.string.top_up_payment_amount_parsing_error))
        26 -> state.copy(errorUSSDMethodAmount = UiText.Id(R.string.top_up_payment_maximum_limit_error))
        27 -> state.copy(errorUSSDMethodAmount = null)
        // No payment gateway chosen
        28 -> state.copy(toastError = UiText.Id(R.string.payment_select_a_payment_gatway))
        else -> state
    }
}
