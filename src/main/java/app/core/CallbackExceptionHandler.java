/*
 * Coroutine exception handler that passes every uncaught Throwable to a ThrowableCallback and
 * ignores the coroutine context; CallSessionController installs it on the Dakal client builder, so
 * client failures reach the callback given to initDakal.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CallbackExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ThrowableCallback throwableCallback;

    public CallbackExceptionHandler(CoroutineExceptionHandler.Key key, ThrowableCallback throwableCallback) {
        super(key);
        this.throwableCallback = throwableCallback;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable exception) {
        this.throwableCallback.invoke(exception);
    }
}
