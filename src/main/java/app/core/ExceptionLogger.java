package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final RootInteractor savedInstanceStore;

    /**
     * The key is passed up unchanged; the root interactor is kept only to read its saved instance
     * tag.
     */
    public ExceptionLogger(CoroutineExceptionHandler.Key key, RootInteractor rootinteractor) {
        super(key);
        this.savedInstanceStore = rootinteractor;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        // Only reads the tag and the message; the exception is not reported further.
        this.savedInstanceStore.getSavedInstanceTag();
        exception.getMessage();
    }
}
