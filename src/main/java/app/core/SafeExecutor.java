/*
 * Executor that hands every task to a wrapped ExecutorService inside a SafeRunnable. Any Exception
 * a task throws is logged under the "Executor" tag and does not propagate to the executor.
 */
package app.core;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SafeExecutor implements Executor {
    public final Executor delegate;

    public SafeExecutor(ExecutorService executorService) {
        this.delegate = executorService;
    }

    public final void execute(Runnable runnable) {
        // The wrapping happens per task, so each submission gets its own catch.
        SafeRunnable runnable2 = new SafeRunnable(runnable);
        this.delegate.execute(runnable2);
    }

    // Logs exceptions thrown by the wrapped task instead of letting them reach the executor.
    public static final class SafeRunnable implements Runnable {
        public final Runnable delegate;

        public SafeRunnable(Runnable runnable) {
            this.delegate = runnable;
        }

        public final void run() {
            try {
                this.delegate.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        }
    }
}
