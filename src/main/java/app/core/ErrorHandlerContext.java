/*
 * Coroutine exception handler that passes a failure's message to the InRideInteractor to show as
 * an error; an exception whose message is null is dropped with no call.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandlerContext extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final InRideInteractor stateHolder;

    /**
     * The key is supplied by the caller and identifies this element in the coroutine context.
     */
    public ErrorHandlerContext(CoroutineExceptionHandler.Key key, InRideInteractor inRideInteractor) {
        super(key);
        this.stateHolder = inRideInteractor;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        String message = exception.getMessage();
        if (message != null) {
            this.stateHolder.handleStateShowError$driver(message);
        }
    }
}
