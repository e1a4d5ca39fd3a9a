package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Confirms an Iban token received through a deep link and reloads the Iban information.
 *
 * @property interactor The Iban interactor whose state is updated.
 * @property ibanToken The token used to confirm the Iban.
 */
class IbanNewDeepLinkCoroutine(
    private val interactor: IbanInteractor,
    private val ibanToken: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Confirms the token, then fetches the Iban information. The fetched data or the
     * failure is applied to the interactor's state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // This update is applied before either data provider call runs.
        interactor.state.update(StyledOverlay(18))
        runCatching {
            interactor.dataProvider.confirmIbanToken(ibanToken)
            // The fetch runs only if confirmation returns without throwing. A failure in either
            // step goes to onFailure, and data is the fetch result.
            interactor.dataProvider.ibanRepository.fetchIbanInformation()
        }.onSuccess { data ->
            interactor.state.update(LambdaDispatcher(data, 29))
        }.onFailure {
            interactor.state.update(CallbackDispatcher(interactor, 0))
        }
    }
}
