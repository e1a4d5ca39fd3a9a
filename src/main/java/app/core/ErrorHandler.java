/*
 * Coroutine exception handler registered under the key passed in; for any uncaught throwable,
 * whatever its type, it first turns off the presenter's loading state and then shows its error
 * snackbar, and it neither logs nor rethrows the throwable.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public final DesiredDestinationMainInteractor presenter;

  public ErrorHandler(CoroutineExceptionHandler.Key key, DesiredDestinationMainInteractor presenter) {
    super(key);
    this.presenter=presenter;
  }

  @Override
  public void handleException(CoroutineContext context, Throwable throwable) {
    this.presenter.setLoading$driver(false);
    this.presenter.showErrorSnackBar$driver();
  }
}
