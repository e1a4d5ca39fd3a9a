package app.core;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Swallows every exception passed to it. Nothing is logged or rethrown.
 */
public final class ExceptionHandler extends CoroutineContextElement implements CoroutineExceptionHandler {

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
    }

    public ExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }
}
