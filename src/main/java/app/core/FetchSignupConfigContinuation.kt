package app.core

/**
 * isLoading is reset only if fetch and attach both complete without throwing.
 */
suspend fun SignupInteractor.loadSignupConfig() {
    state.update { it.copy(isLoading = true) }
    dataProvider.fetchSignupConfig()
    router.attachPersonalInfoUnit()
    state.update { it.copy(isLoading = false) }
}
