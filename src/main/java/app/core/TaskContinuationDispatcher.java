/*
 * Receives task callbacks, and on completion wraps the finished Task and this dispatcher in a
 * TaskContinuationRunnable that runs on the given executor. The continuation and listener are
 * public fields, reachable through the dispatcher that the runnable receives.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskContinuationDispatcher implements TaskResultListener{

    public final Executor executor;
    public final Continuation continuation;
    public final ResultListener listener;


    public TaskContinuationDispatcher(@NonNull Executor executor, @NonNull Continuation continuation, @NonNull ResultListener listener) {
        this.executor = executor;
        this.continuation = continuation;
        this.listener = listener;
    }

    @Override
    public final void onCancelled() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        TaskContinuationRunnable taskContinuationRunnable = new TaskContinuationRunnable(this, task);
        // The follow-up work runs on the executor instead of on the thread that completed the
        // task.
        this.executor.execute(taskContinuationRunnable);
    }


}
