/*
 * Acts as a coroutine exception handler that reacts to any uncaught exception by switching the
 * host interactor's loading state off and then showing its error snack bar. Neither the exception
 * nor the context is inspected.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorSnackBarHandler3 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final DesiredDestinationMainInteractor host;

    public ErrorSnackBarHandler3(CoroutineExceptionHandler.Key key, DesiredDestinationMainInteractor homeInteractor) {
        super(key);
        this.host = homeInteractor;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        DesiredDestinationMainInteractor desiredDestinationMainInteractor = this.host;
        desiredDestinationMainInteractor.setLoading$driver(false);
        desiredDestinationMainInteractor.showErrorSnackBar$driver();
    }
}
