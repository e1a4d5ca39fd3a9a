/*
 * Fetches the profile and then its config through the interactor's data provider. It publishes
 * both as a pair on success, or the error otherwise, into the interactor's state.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class PetrolGetProfileCoroutine(
    private val scope: CoroutineScope,
    private val interactor: PetrolUserInfoInteractor
) {
    suspend operator fun invoke() {
        runCatching {
            val profile = interactor.dataProvider.getProfile()
            val config = interactor.dataProvider.getProfileConfig()
            Pair(profile, config)
        }.onSuccess {
            interactor.state.update { PetrolUserInfoState.CallbackDispatcher(it) }
        }.onFailure {
            // runCatching also catches cancellation; rethrowing it keeps cancellation from being
            // published as ErrorState.
            if (it is CancellationException) throw it
            interactor.state.update { PetrolUserInfoState.ErrorState(it) }
        }
    }
}
