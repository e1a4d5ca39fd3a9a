/*
 * Coroutine exception handler for shift work. Any uncaught exception first turns off the
 * finish-shift dialog loading state, and only a DataLayerError is then passed to the interactor's
 * error-message handling.
 */
package app.core;

import cab.snapp.driver.network.models.DataLayerError;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ShiftExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final ShiftCoreInteractor shiftCoreInteractor;

    public ShiftExceptionHandler(CoroutineExceptionHandler.Key key, ShiftCoreInteractor cts) {
        super(key);
        shiftCoreInteractor = cts;
    }


    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        shiftCoreInteractor.updateFinishShiftDialogLoading(false);

        // Other exception types stop after the loading reset and get no further handling here.
        if (exception instanceof DataLayerError) {
            shiftCoreInteractor.handleErrorMessage((DataLayerError) exception);

        }
    }
}
