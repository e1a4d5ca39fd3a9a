/*
 * Coroutine context element, registered under the key passed to its constructor, whose
 * handleException has an empty body, so uncaught coroutine failures routed to it produce no
 * output.
 */
package app.core;


import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler2(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    // Exceptions are deliberately ignored.
    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
    }
}
