/*
 * Coroutine exception handler bound to a DesiredDestinationButtonInteractor. When a coroutine in
 * its context fails, it first sets the button back to SetButtonState and then passes the throwable
 * to showErrorSnackBar$driver.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorSnackBarHandler2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final DesiredDestinationButtonInteractor owner;

    public ErrorSnackBarHandler2(CoroutineExceptionHandler.Key key, DesiredDestinationButtonInteractor desiredDestinationButtonInteractor) {
        // The key given to AbstractCoroutineContextElement is what lets a coroutine context find
        // this element as its exception handler.
        super(key);
        this.owner = desiredDestinationButtonInteractor;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        ButtonState.SetButtonState setButtonState = ButtonState.SetButtonState.INSTANCE;
        DesiredDestinationButtonInteractor desiredDestinationButtonInteractor = this.owner;
        desiredDestinationButtonInteractor.updateButtonState(setButtonState);
        desiredDestinationButtonInteractor.showErrorSnackBar$driver(th);
    }
}
