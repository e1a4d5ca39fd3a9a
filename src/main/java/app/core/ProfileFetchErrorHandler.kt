/*
 * A coroutine exception handler that makes the dashboard show the profile fetching error for any
 * uncaught exception, without looking at the exception itself.
 */
package app.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ProfileFetchErrorHandler(key: CoroutineExceptionHandler.Key,
                               private val interactor: DashboardInteractor) :  AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        interactor.handleStateShowProfileFetchingError()
    }
}
