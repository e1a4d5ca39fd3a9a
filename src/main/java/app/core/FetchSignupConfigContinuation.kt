package app.core

/**
 * The intro button's loading is reset only if fetch and attach both complete without throwing.
 */
suspend fun SignupInteractor.loadSignupConfig() {
    state.update { it.copy(showSignupIntroButtonLoading = true) }
    dataProvider.signupRepository.fetchSignupConfig()
    router.attachPersonalInfoUnit()
    state.update { it.copy(showSignupIntroButtonLoading = false) }
}
