/*
 * Copies an unsuccessful task's outcome into a TaskCompletionSource and returns that source's task
 * as the continuation result.
 */
package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The TaskCompletionSource's Continuation.
 */
public final class TaskCompletionContinuation implements Continuation {

    public final TaskCompletionSource source;

    public TaskCompletionContinuation(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final Object then(Task task) {
        // A successful task leaves the source untouched.
        if (!task.isSuccessful()) {
            if (task.getException() != null) {
                Exception e = task.getException();
                if (e != null) {
                    // setException throws if the source is already complete, whereas trySetResult
                    // below returns false instead.
                    source.setException(e);
                }
            } else {
                // An unsuccessful task without an exception, such as a cancelled one, completes
                // the source with a null result.
                source.trySetResult(null);
            }
        }
        return source.getTask();
    }
}
