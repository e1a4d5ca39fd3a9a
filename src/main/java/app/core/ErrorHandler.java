package app.core;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandler extends CoroutineContextElement implements CoroutineExceptionHandler {
  public final DesiredDestinationMainInteractor presenter;

  public ErrorHandler(CoroutineExceptionHandler.Key key, DesiredDestinationMainInteractor presenter) {
    super(key);
    this.presenter=presenter;
  }

  @Override
  public void handleException(ExecutionContext context, Throwable throwable) {
    // Loading is cleared before the snackbar appears. Context and throwable are ignored, so every
    // failure looks the same.
    this.presenter.setLoading(false);
    this.presenter.showErrorSnackBar$desired_destination_ProdRelease();
  }
}
