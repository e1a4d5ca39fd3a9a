/*
 * Coroutine exception handler that, placed in a coroutine context under the given key, receives
 * uncaught coroutine exceptions and drops them.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class EmptyExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public EmptyExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    /**
     * The body is empty, so nothing is logged or rethrown.
     */
    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
