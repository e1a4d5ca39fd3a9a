package app.core;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler3 extends CoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler3(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    /**
     * Every exception reaching this handler is swallowed: nothing is logged or rethrown.
     */
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {

    }
}
