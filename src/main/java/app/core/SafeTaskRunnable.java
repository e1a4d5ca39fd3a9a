/*
 * Runnable base that runs a subclass's execute and reports any thrown Exception to an optional
 * TaskCompletionSource instead of letting it escape.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class SafeTaskRunnable implements Runnable {
    @Nullable
    public final TaskCompletionSource taskCompletionSource;

    public SafeTaskRunnable(@Nullable TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // Only Exception is caught; Errors still propagate out of run.
            reportException(e);
        }
    }

    public SafeTaskRunnable() {
        this.taskCompletionSource = null;
    }

    public final void reportException(Exception exception) {
        TaskCompletionSource source = this.taskCompletionSource;
        if (source != null) {
            // trySetException does not throw if the task is already complete; without a source,
            // the exception is dropped.
            source.trySetException(exception);
        }
    }
}
