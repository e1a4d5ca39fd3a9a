/*
 * Turns data-layer failures in a coroutine into ride screen state. Installed as the coroutine
 * exception handler, it reads the error message as a ride status code, then either cancels the
 * ride or shows the message.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideStatusEnum
import cab.snapp.driver.network.models.DataLayerError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RideErrorHandler(
    coroutineExceptionHandlerKey: CoroutineExceptionHandler.Key,
    private val viewModel: NextRidePresenter
) : AbstractCoroutineContextElement(coroutineExceptionHandlerKey), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is DataLayerError) {
            try {
                // A null or non-numeric message throws here and is caught below, so the raw
                // message is shown instead; for example, "abc" becomes the displayed error.
                when (exception.message!!.toInt()) {
                    RideStatusEnum.CANCELLED_BY_DRIVER.value,
                    RideStatusEnum.CANCELLED_BY_PASSENGER.value,
                    RideStatusEnum.CANCELLED_BY_BACKOFFICE.value -> {
                        viewModel.state.update { clearErrors() }
                        // handleException is not a suspend function, so the cancellation runs in a
                        // new coroutine on the interactor scope after the errors are cleared.
                        viewModel.interactorScope.launch {
                            viewModel.cancelRide(CancellationUnknownReason)
                        }
                    }
                    else -> viewModel.state.update { copy(errorMessage = exception.message) }
                }
            } catch (error: Exception) {
                viewModel.state.update { copy(errorMessage = exception.message) }
            }
        }
    }
}
