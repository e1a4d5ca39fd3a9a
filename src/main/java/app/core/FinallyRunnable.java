/*
 * Runs a task and then a finalizer whatever the outcome, and rethrows the task's failure only
 * after the finalizer has run.
 */
package app.core;

public final class FinallyRunnable implements Runnable {
    public final Runnable task;
    public final Runnable finalizer;

    public FinallyRunnable(Runnable task, Runnable finalizer) {
        this.task = task;
        this.finalizer = finalizer;
    }

    @Override
    public void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            Runnable runnable = this.finalizer;
            // Exceptions from the finalizer are dropped here so that the task's throwable is the
            // one that propagates.
            try {
                runnable.run();
            } catch (Throwable th2) {
                // swallow
            }
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof Error) {
                throw (Error) th;
            } else {
                throw new IllegalStateException(th);
            }
        }
        // On the success path the finalizer runs outside the try, so its exceptions do reach the
        // caller.
        this.finalizer.run();
    }
}
