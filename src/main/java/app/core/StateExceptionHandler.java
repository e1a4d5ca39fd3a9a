/*
 * Coroutine exception handler that writes any failure into the signup interactor's state. The copy
 * keeps the signup view, QR message and config-error values and sets the third field to false.
 * Because Throwable.getMessage() may return null, the stored error text can be null.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StateExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   private final SignupInteractor interactor;

   public StateExceptionHandler(CoroutineExceptionHandler.Key key, SignupInteractor interactor) {
      super(key);
      this.interactor = interactor;
   }

   @Override
   public void handleException(CoroutineContext context, Throwable exception) {
      // Any uncaught coroutine failure shows the throwable's message as the submit error.
      this.interactor.getState().update(state -> state.copy(state.getShowCompleteSignupView(), state.getQrCodeImageMessage(), false, exception.getMessage(), state.getShowErrorOfGettingSignUpConfig()));
   }
}
