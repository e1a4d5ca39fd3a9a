/*
 * Coroutine exception handler that maps failures into state updates on an
 * EditPhoneNumberInteractor: a DataLayerError with status 429 applies DetailStateFlagSetter, and
 * any other DataLayerError applies GenericErrorState.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import cab.snapp.driver.network.models.DataLayerError;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class EditPhoneNumberErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final EditPhoneNumberInteractor stateOwner;

    public EditPhoneNumberErrorHandler(CoroutineExceptionHandler.Key key, EditPhoneNumberInteractor editPhoneNumberInteractor) {
        super(key);
        this.stateOwner = editPhoneNumberInteractor;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        // Any throwable that is not a DataLayerError leaves the state untouched and is not
        // rethrown.
        DataLayerError dataLayerError = exception instanceof DataLayerError ? (DataLayerError) exception : null;
        if (dataLayerError != null) {
            if (dataLayerError.getErrorStatus() == 429) {
                this.stateOwner.getState().update(DetailStateFlagSetter.INSTANCE);
            } else {
                this.stateOwner.getState().update(GenericErrorState.INSTANCE);
            }
        }
    }
}
