/*
 * Cancels a posted Runnable by removing its pending callbacks from the executor's Handler; a run
 * already in progress is not stopped.
 */
package app.core;

public final class RunnableDisposable implements CancelHandler2 {
    public final HandlerExecutor executor;
    public final Runnable runnable;

    public RunnableDisposable(HandlerExecutor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }

    @Override // app.core.CancelHandler2
    public final void dispose() {
        this.executor.handler.removeCallbacks(this.runnable);
    }
}
