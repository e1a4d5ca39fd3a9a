/*
 * Coroutine exception handler whose handleException does nothing, so any exception routed to it is
 * dropped.
 */
package app.core;



import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
    }

    /**
     * The given key becomes this element's key in a coroutine context.
     */
    public ExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }
}
