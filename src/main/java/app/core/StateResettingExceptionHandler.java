/*
 * Coroutine exception handler that responds to any uncaught exception by updating the presenter's
 * state with StateUpdateMapper.INSTANCE. Neither the exception nor the context is inspected, so
 * every failure leads to the same state update.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StateResettingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final NextRidePresenter stateHolder;

    /**
     * The caller supplies the key, which identifies this element within the coroutine context.
     */
    public StateResettingExceptionHandler(CoroutineExceptionHandler.Key key, NextRidePresenter nextRidePresenter) {
        super(key);
        stateHolder = nextRidePresenter;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {

        stateHolder.getState().update(StateUpdateMapper.INSTANCE);
    }
}
