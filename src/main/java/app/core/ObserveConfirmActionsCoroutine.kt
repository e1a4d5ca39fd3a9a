/*
 * Suspends while collecting the interactor's confirm actions. Each action goes to a
 * ConfirmActionsCollector built on the same interactor.
 */
package app.core

import cab.snapp.driver.auth.units.confirm.api.SignupConfirmActions
import kotlinx.coroutines.CoroutineScope

internal class ObserveConfirmActionsCoroutine(
    private val interactor: SignupInteractor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.confirmActions.collect(ConfirmActionsCollector(interactor))
    }
}
