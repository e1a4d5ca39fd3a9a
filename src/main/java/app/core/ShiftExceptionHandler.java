package app.core;

import cab.snapp.driver.network.models.DataLayerError;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Turns coroutine failures into shift screen updates on the given interactor.
 */
public final class ShiftExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final ShiftCoreInteractor shiftCoreInteractor;

    public ShiftExceptionHandler(CoroutineExceptionHandler.Key key, ShiftCoreInteractor cts) {
        super(key);
        shiftCoreInteractor = cts;
    }


    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // Runs for every exception, before the type check, so the dialog never stays loading.
        ShiftCoreInteractor._access$updateFinishShiftDialogLoading(shiftCoreInteractor, false);

        // Only DataLayerError gets a message; other exceptions stop here.
        if (exception instanceof DataLayerError) {
            ShiftCoreInteractor._access$handleErrorMessage(shiftCoreInteractor, (DataLayerError) exception);

        }
    }
}
