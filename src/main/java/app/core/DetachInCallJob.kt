/*
 * Launches a coroutine that emits a detach-in-call navigation event through the presenter's
 * navigation flow.
 */
package app.core

import cab.snapp.call.units.call.Navigate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.detachInCallJob(
    interactor: InCallPresenter
) = launch {
    interactor.run {
        navigationFlow.emit(Navigate.DetachInCall)
    }
}
