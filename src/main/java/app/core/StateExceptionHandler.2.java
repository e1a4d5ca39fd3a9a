/*
 * Coroutine exception handler that turns each uncaught exception into updates on
 * DebitCardInteractor's state. A DataLayerError is applied as a DebitCardErrorStateReducer and any
 * other exception as ResetMapState. EnableFlagReducer is then applied in both cases.
 */
package app.core;

import cab.snapp.driver.network.models.DataLayerError;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StateExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final DebitCardInteractor stateHolder;

    public StateExceptionHandler(CoroutineExceptionHandler.Key $this$_init_u24lambda_u240, DebitCardInteractor stateHolder) {
        super($this$_init_u24lambda_u240);
        this.stateHolder = stateHolder;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        if (exception instanceof DataLayerError) {
            this.stateHolder.getState().update(new DebitCardErrorStateReducer(exception));
        }
        else {
            this.stateHolder.getState().update(ResetMapState.INSTANCE);
        }
        this.stateHolder.getState().update(EnableFlagReducer.INSTANCE);
    }
}
