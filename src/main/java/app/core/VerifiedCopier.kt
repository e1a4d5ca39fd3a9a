/*
 * Maps a signup UI state to a copy with the intro button loader off and the config error shown.
 */
package app.core

object VerifiedCopier : (SignupUiState) -> SignupUiState {
    override operator fun invoke(it: SignupUiState): SignupUiState =
        it.copy(showSignupIntroButtonLoading = false, showErrorOfGettingSignUpConfig = true)
}
