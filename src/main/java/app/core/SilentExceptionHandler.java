package app.core;


import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler that swallows any errors produced by coroutines.
 */
public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public SilentExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    /**
     * Exceptions handed here are dropped without logging or rethrow, so failures in coroutines
     * using this handler leave no trace.
     */
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // Silently swallow the exception
    }
}
