package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StateExceptionHandler extends CoroutineHandlerBase implements CoroutineExceptionHandler {
   private final SignupInteractor interactor;

   public StateExceptionHandler(CoroutineExceptionHandler.Key key, SignupInteractor interactor) {
      super(key);
      this.interactor = interactor;
   }

   @Override
   public void handleException(CoroutineContext context, Throwable exception) {
      // Any uncaught coroutine failure replaces the interactor's state with an ErrorState that
      // carries the throwable.
      this.interactor.getState().update(new ErrorState(exception));
   }
}
