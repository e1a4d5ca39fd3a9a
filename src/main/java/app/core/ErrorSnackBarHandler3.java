package app.core;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorSnackBarHandler3 extends CoroutineContextElement implements CoroutineExceptionHandler {
    public final DesiredDestinationMainInteractor host;

    public ErrorSnackBarHandler3(CoroutineExceptionHandler.Key key, DesiredDestinationMainInteractor homeInteractor) {
        super(key);
        this.host = homeInteractor;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        DesiredDestinationMainInteractor desiredDestinationMainInteractor = this.host;
        desiredDestinationMainInteractor.setLoading(false);
        desiredDestinationMainInteractor.showErrorSnackBar$desired_destination_ProdRelease();
    }
}
