/*
 * Callback contract for async work: its event loop, cancellation check and outcome.
 */
package app.core;

public interface AsyncResultHandler<M> {
    ScheduledEventLoopExecutor getEventLoop();

    boolean init();

    boolean isCancelled();

    void onError(Throwable th);

    void onSuccess(M m);
}
