package app.core;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorSnackBarHandler2 extends CoroutineHandlerBase implements CoroutineExceptionHandler {
    public final DesiredDestinationButtonInteractor owner;

    public ErrorSnackBarHandler2(CoroutineExceptionHandler.a key, DesiredDestinationButtonInteractor desiredDestinationButtonInteractor) {
        super(key);
        this.owner = desiredDestinationButtonInteractor;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // Any uncaught coroutine failure first resets the button to its set state and then shows
        // the error snack bar. The throwable itself is never inspected.
        ButtonState.SetButtonState setButtonState = ButtonState.SetButtonState.INSTANCE;
        DesiredDestinationButtonInteractor desiredDestinationButtonInteractor = this.owner;
        desiredDestinationButtonInteractor.updateButtonState(setButtonState);
        DesiredDestinationButtonInteractor._access$showErrorSnackBar(desiredDestinationButtonInteractor);
    }
}
