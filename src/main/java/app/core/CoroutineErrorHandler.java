/*
 * Acts as a coroutine exception handler that turns any uncaught coroutine failure into an update
 * of the interactor's UI state, through a message mapper built from the exception.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final UserInformationInteractor viewModel;

    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, UserInformationInteractor userInformationInteractor) {
        super(key);
        this.viewModel = userInformationInteractor;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // The coroutine context is ignored. Only the thrown exception is mapped and applied to the
        // UI state.
        this.viewModel.getUiState().update(new ThrowableMessageMapper(exception));
    }
}
