/*
 * Coroutine context element, registered under the given key, whose handleException discards every
 * exception it receives without logging or rethrowing.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler that ignores every exception.
 */
public final class CoroutineErrorHandler8 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public void handleException(CoroutineContext wrappedContext, Throwable exception) { }

    public CoroutineErrorHandler8(CoroutineExceptionHandler.Key key) {
        super(key);
    }
}
