/*
 * Maps a top-up limit failure onto a copy of the given TopUpUiState. Bank limits set toastInfo
 * with the amount passed through convertToArabicNumber. Any other method sets toastError with the
 * amount formatted as is.
 */
package app.core

import cab.snapp.driver.financial.R

// paymentMethod 0: bank minimum, 1: bank maximum, otherwise USSD minimum
class TopUpLimitErrorMapper(val amount: Double, val paymentMethod: Int) : (TopUpUiState) -> TopUpUiState {
    override fun invoke(state: TopUpUiState): TopUpUiState {
        return when (paymentMethod) {
            0 -> {
                state.copy(
                    toastInfo = UiText.Combine(R.string.top_up_payment_bank_minimum_limit_error, convertToArabicNumber(amount.formatDouble()))
                )
            }

            1 -> {
                state.copy(
                    toastInfo = UiText.Combine(R.string.top_up_payment_bank_maximum_limit_error, convertToArabicNumber(amount.formatDouble()))
                )
            }

            else -> {
                state.copy(
                    toastError = UiText.Combine(R.string.top_up_payment_ussd_minimum_limit_error, amount.formatDouble())
                )
            }
        }
    }

}
