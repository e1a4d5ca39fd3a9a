package app.core

import cab.snapp.driver.network.models.DataLayerError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Shows the message of a [DataLayerError] thrown in a coroutine on the [InRideUiState]. */
class ReceiptErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val interactor: InRideInteractor,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Other exceptions change no state. Only a DataLayerError is passed on, and
        // ReceiptFailedUpdate's cast relies on that.
        if (exception is DataLayerError) {
            interactor.state.update(ReceiptFailedUpdate(exception))
        }
    }
}
