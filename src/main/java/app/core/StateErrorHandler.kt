/*
 * Handles uncaught coroutine exceptions for the in-ride interactor: it first pushes a local error
 * state, then launches the cancel-reason sender in the interactor's own scope.
 */
package app.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class StateErrorHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: InRideInteractor
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.state.update(LocalErrorStateUpdate)
        viewModel.interactorScope.launch {
            viewModel.cancelReasonSender()
        }
    }
}
