package app.core;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Any coroutine that uses this handler loses its uncaught exceptions: nothing is rethrown or
 * recorded.
 */
public final class LoggingExceptionHandler extends CoroutineContextElement implements CoroutineExceptionHandler {
    public LoggingExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // Exceptions are deliberately ignored.
    }
}
