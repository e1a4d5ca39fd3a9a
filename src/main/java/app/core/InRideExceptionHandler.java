/*
 * Coroutine exception handler that reports failures into the state of the InRideInteractor it was
 * built with.
 */
package app.core;

import cab.snapp.driver.network.models.DataLayerError;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class InRideExceptionHandler extends CoroutineHandlerBase implements CoroutineExceptionHandler {

    public final InRideInteractor stateHolder;

    public InRideExceptionHandler(CoroutineExceptionHandler.Key key, InRideInteractor stateHolder) {
        super(key);
        this.stateHolder = stateHolder;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // A DataLayerError becomes an ErrorMessageUpdater carrying the exception. Every other
        // throwable sets the shared UnknownErrorState singleton and drops its details.
        if (exception instanceof DataLayerError) {
            stateHolder.getState().update(new ErrorMessageUpdater(exception));
        } else {
            stateHolder.getState().update(UnknownErrorState.INSTANCE);
        }
    }
}
