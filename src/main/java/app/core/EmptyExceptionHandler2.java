/*
 * Coroutine context element stored under the key given to its constructor. Because handleException
 * has an empty body, an exception delivered to it is neither logged nor rethrown.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Coroutine exception handler that silently ignores uncaught exceptions. */
public final class EmptyExceptionHandler2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Pass CoroutineExceptionHandler.Key so that coroutine code looking up that key in a context
     * finds this element.
     */
    public EmptyExceptionHandler2(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
