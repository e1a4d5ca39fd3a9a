/*
 * Coroutine exception handler that turns an uncaught coroutine failure into a profile-fetching
 * error state on the dashboard interactor.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ProfileExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final DashboardInteractor presenter;

    public ProfileExceptionHandler(CoroutineExceptionHandler.Key key, DashboardInteractor presenter) {
        super(key);
        this.presenter = presenter;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // The exception and context are ignored; every failure leads to this same call.
        this.presenter.handleStateShowProfileFetchingError();
    }
}
