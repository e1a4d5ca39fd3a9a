/*
 * A coroutine exception handler that, on any uncaught failure in its context, first puts the
 * interactor's button back into the cancel state and then shows an error snack bar built from the
 * throwable.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorSnackBarHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final DesiredDestinationButtonInteractor host;

    /**
     * The key passed to the superclass is what identifies this element inside a coroutine context.
     */
    public ErrorSnackBarHandler(CoroutineExceptionHandler.Key key, DesiredDestinationButtonInteractor desiredDestinationButtonInteractor) {
        super(key);
        this.host = desiredDestinationButtonInteractor;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        this.host.updateButtonState(ButtonState.CancelButtonState.INSTANCE);
        this.host.showErrorSnackBar$driver(throwable);
    }
}
