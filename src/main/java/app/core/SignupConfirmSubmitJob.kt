/*
 * Marks the signup confirm state as loading and emits the confirmation signal in a separate
 * presenter-scope coroutine. It then clears loading after a fixed wait.
 */
package app.core

import kotlinx.coroutines.launch

internal class SignupConfirmSubmitJob(private val interactor: SignupConfirmInteractor) {
    suspend operator fun invoke() {
        interactor.state.update { it.copy(isLoading = true) }
        interactor.presenterScope.launch {
            val signupDataProvider = interactor.dataProvider as SignupDataProvider
            signupDataProvider.signupRepository.signupSignals.emit("signup_information_confirmed_added")
        }
        // Waits 100 × 20 = 2000 ms, whether or not the emit has finished.
        kotlinx.coroutines.delay(1_00.toLong() * 20L)
        interactor.state.update { it.copy(isLoading = false) }
    }
}
