/*
 * Acts as a coroutine context element that handles exceptions under the key passed in. Every
 * exception goes to one presenter instance that is fixed at construction.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Passes uncaught coroutine errors on to the presenter's error message handling.
 */
public final class CoroutineErrorHandler5 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ShiftMainPresenter errorReporter;

    public CoroutineErrorHandler5(CoroutineExceptionHandler.Key key, ShiftMainPresenter errorReporter) {
        super(key);
        this.errorReporter = errorReporter;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // Only the exception is forwarded; the context argument is not used.
        errorReporter.handleErrorMessage$driver(exception);
    }
}
