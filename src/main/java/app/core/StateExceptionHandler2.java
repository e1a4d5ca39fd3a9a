/*
 * Reports coroutine failures to the in-ride interactor by forwarding the exception's message as an
 * error state.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StateExceptionHandler2 extends AbstractCoroutineContextElement
    implements CoroutineExceptionHandler {

    public StateExceptionHandler2(
            kotlinx.coroutines.CoroutineExceptionHandler.Key key,
            InRideInteractor interactor) {
        // The key is what lets the coroutine context find this element when it looks up an
        // exception handler.
        super(key);
        state = interactor;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        String message = throwable.getMessage();
        // A throwable without a message is dropped here, and nothing is shown for it.
        if(message != null) {
            state.handleStateShowError$driver(message);
        }
    }

    public final InRideInteractor state;
}
