/*
 * A coroutine exception handler that can be added to a coroutine context so that uncaught failures
 * in that context are dropped.
 */
package app.core;


import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler6 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The key passed here can only be CoroutineExceptionHandler.Key, the key under which
     * coroutines look up a handler in their context.
     */
    public CoroutineErrorHandler6(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    // Uncaught exceptions are ignored.
    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}
