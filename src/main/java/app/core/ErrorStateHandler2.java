/*
 * Coroutine exception handler that, on any uncaught exception in its context, updates the signup
 * interactor's state with VerifiedCopier.INSTANCE, whatever the exception was.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorStateHandler2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final SignupInteractor interactor;

    public ErrorStateHandler2(CoroutineExceptionHandler.Key key, SignupInteractor interactor) {
        super(key);
        this.interactor = interactor;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        interactor.getState().update(VerifiedCopier.INSTANCE);
    }
}
