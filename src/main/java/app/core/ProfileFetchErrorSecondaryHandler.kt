/*
 * Behaves like ProfileFetchErrorHandler: any uncaught exception in its coroutine makes the
 * dashboard show the profile fetching error, whatever the exception is.
 */
package app.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ProfileFetchErrorSecondaryHandler(key: CoroutineExceptionHandler.Key,
                                        private val interactor: DashboardInteractor
) :  AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        interactor.handleStateShowProfileFetchingError()
    }
}
