/*
 * A coroutine exception handler that, whatever the exception, clears the last notification preview
 * by passing null to the dashboard; the exception itself is never inspected.
 */
package app.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NotificationPreviewClearHandler(key: CoroutineExceptionHandler.Key,
                                      private val interactor: DashboardInteractor
) :  AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        interactor.handleStateLastNotificationPreview(null)
    }
}
