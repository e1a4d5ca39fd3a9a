/*
 * Coroutine exception handler registered under the key passed to its constructor. Its
 * handleException body is empty, so exceptions routed to it lead to no further action here.
 */
package app.core;



import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler3 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler3(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {

    }
}
