package app.core;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionHandlerImpl extends ContextElementBase implements CoroutineExceptionHandler {
    public CoroutineExceptionHandlerImpl(CoroutineExceptionHandler.a key) {
        super(key);
    }

    /**
     * Every exception routed here is dropped: nothing is logged or rethrown.
     */
    @Override
    public void handleException(ExecutionContext context, java.lang.Throwable exception) {
    }
}
