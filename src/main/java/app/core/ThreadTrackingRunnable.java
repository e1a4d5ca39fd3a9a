/*
 * Runnable that records the current thread as runner while the wrapped runnable executes, then
 * clears it. If the runnable throws, the task is marked FINISHED and the error goes to
 * GlobalErrorHandler instead of being rethrown.
 */
package app.core;

public final class ThreadTrackingRunnable extends FutureTaskBase implements Runnable {
    public ThreadTrackingRunnable(Runnable r) {
        super(r);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            this.runner = null;
        } catch (Throwable th) {
            this.runner = null;
            // Only the failure path sets FINISHED here; normal completion clears the runner and
            // changes no other state.
            lazySet(FutureTaskBase.FINISHED);
            GlobalErrorHandler.onError(th);
        }
    }
}
