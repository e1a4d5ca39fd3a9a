package app.core;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StateExceptionHandler2 extends CoroutineContextElement
    implements CoroutineExceptionHandler {

    public StateExceptionHandler2(
            kotlinx.coroutines.CoroutineExceptionHandler.Key key,
            InRideInteractor interactor) {
        super(key);
        state = interactor;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        // Throwables without a message are dropped. Others become an error-message update on the
        // interactor state, and nothing is rethrown.
        String message = throwable.getMessage();
        if(message != null) {
            state.getState().update(new ErrorMessageUpdate(message));
        }
    }

    public final InRideInteractor state;
}
