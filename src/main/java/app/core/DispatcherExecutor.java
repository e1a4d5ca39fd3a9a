/*
 * Adapts a Kotlin coroutine dispatcher to the java.util.concurrent Executor interface, so APIs
 * that accept only an Executor can run work on that dispatcher.
 */
package app.core;


import kotlinx.coroutines.CoroutineDispatcher;
import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;


    @Override
    public void execute(Runnable runnable) {
        // The check uses an empty coroutine context; when no dispatch is needed, the runnable runs
        // synchronously on the calling thread.
        if (dispatcher.isDispatchNeeded(kotlin.coroutines.EmptyCoroutineContext.INSTANCE)) {
            dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, runnable);
        } else {
            runnable.run();
        }

    }

    public DispatcherExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;

    }

    @Override
    public String toString() {
        return this.dispatcher.toString();
    }
}
