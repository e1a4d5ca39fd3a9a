/*
 * Logs uncaught coroutine exceptions at SEVERE level, under a logger named after a tag read from
 * the injected root interactor.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;

import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Read on every handled exception, so the logger name follows the tag current at failure time,
     * not at construction.
     */
    public final RootInteractor savedInstanceStore;

    public ExceptionLogger(CoroutineExceptionHandler.Key key, RootInteractor rootinteractor) {
        super(key);
        this.savedInstanceStore = rootinteractor;
    }

    /**
     * The message may be null; the throwable itself is still passed so its stack trace is logged.
     */
    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        // Logs the exception with its message under the saved instance tag.
        Logger.getLogger(String.valueOf(this.savedInstanceStore.getSavedInstanceTag()))
                .log(Level.SEVERE, exception.getMessage(), exception);
    }
}
