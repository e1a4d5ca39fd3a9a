/*
 * Immutable signup screen state: flags for views, loading and config errors, plus optional
 * messages.
 */
package app.core

data class SignupUiState(
    val showCompleteSignupView: Boolean = false,
    val qrCodeImageMessage: String? = null,
    val showSignupIntroButtonLoading: Boolean = false,
    val showSubmitErrorMessage: String? = null,
    val showErrorOfGettingSignUpConfig: Boolean = false,
)
