/*
 * Coroutine exception handler that turns any uncaught coroutine failure into a state update on the
 * in-ride interactor. Data-layer errors get a reducer that carries the throwable. Anything else
 * gets the shared unknown-error reducer.
 */
package app.core;

import cab.snapp.driver.network.models.DataLayerError;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorStateHandler extends CoroutineContextElement implements CoroutineExceptionHandler {
    public final InRideInteractor viewModel;

    public ErrorStateHandler(final CoroutineExceptionHandler.Key key, final InRideInteractor viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    @Override
    public void handleException(final CoroutineContext coroutineContext, final Throwable throwable) {
        // Only DataLayerError keeps its details. Every other throwable becomes the same generic
        // error state.
        if (throwable instanceof DataLayerError) {
            this.viewModel.getState().update(new ErrorStateReducer(throwable));
        } else {
            this.viewModel.getState().update(UnknownErrorStateReducer.INSTANCE);
        }
    }
}
