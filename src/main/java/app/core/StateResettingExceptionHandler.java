package app.core;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StateResettingExceptionHandler extends CoroutineContextElement implements CoroutineExceptionHandler {

    public final NextRidePresenter stateHolder;

    public StateResettingExceptionHandler(CoroutineExceptionHandler.Key key, NextRidePresenter nextRidePresenter) {
        super(key);
        stateHolder = nextRidePresenter;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {

        stateHolder.getState().update(StateUpdateMapper.INSTANCE);
    }
}
