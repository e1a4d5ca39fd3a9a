/*
 * Coroutine exception handler that turns an uncaught failure into an error update of the
 * performance report state. ShowErrorUpdate then stores the exception and clears the loading flag.
 */
package app.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PerformanceReportExceptionHandler(private val interactor: PerformanceReportInteractor) :
    CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        interactor.state.update(ShowErrorUpdate(exception))
    }
}
