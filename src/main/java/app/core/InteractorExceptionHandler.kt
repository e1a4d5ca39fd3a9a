/*
 * Handles uncaught coroutine exceptions for a NextRideInteractor by resetting its state, then
 * sending a CancelRequest ride event from a coroutine launched in the interactor's own scope.
 */
package app.core

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class InteractorExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val interactor: NextRideInteractor,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The reset runs synchronously inside the handler, before the cancel event is sent from
        // the newly launched coroutine.
        interactor.state.update { s -> s.reset() }
        interactor.interactorScope.launch {
            interactor.sendRideGoAdapterOutput(
                interactor.createRideEvent(rideEventType = RideGoAdapterOutput.RideEventType.CancelRequest.toString()),
            )
        }
    }
}
