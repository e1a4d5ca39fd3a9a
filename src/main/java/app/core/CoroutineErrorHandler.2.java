/*
 * Coroutine context element registered under the exception handler key it is given, so uncaught
 * coroutine exceptions routed to it end in handleException.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

// Handler that ignores every exception it receives.
public final class CoroutineErrorHandler extends CoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
