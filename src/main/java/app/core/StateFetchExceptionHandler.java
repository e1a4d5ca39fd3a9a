/*
 * Coroutine exception handler that ignores the thrown exception and the context. For any uncaught
 * failure it calls handleStateFetchFailureCancelReason on the InRideInteractor it was built with.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StateFetchExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final InRideInteractor owner;

    public StateFetchExceptionHandler(CoroutineExceptionHandler.Key key, InRideInteractor inRideInteractor) {
        // The key passed here is the one the coroutine context uses to look this element up as a
        // CoroutineExceptionHandler.
        super(key);
        this.owner = inRideInteractor;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable exception) {
        this.owner.handleStateFetchFailureCancelReason();
    }
}
