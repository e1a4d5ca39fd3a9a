/*
 * Task completion listener that schedules FailureCallbackRunnable on its executor when a task
 * fails, until onCancelled clears the stored failure listener. The lock guards that field only.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class TaskFailureDispatcher implements TaskResultListener {
    public final Executor executor;
    public final Object lock = new Object();
    @Nullable
    @GuardedBy("mLock")
    public OnFailureListener failureListener;

    public TaskFailureDispatcher(@NonNull Executor executor, @NonNull OnFailureListener failureListener) {
        this.executor = executor;
        this.failureListener = failureListener;
    }

    @Override
    public final void onCancelled() {
        synchronized (this.lock) {
            // Only the constructor sets this field, so once it is cleared no later failure is
            // dispatched.
            this.failureListener = null;
        }
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        // Successful and cancelled tasks are ignored; the null check under the lock stops dispatch
        // after onCancelled has run.
        if (!(task.isSuccessful() || task.isCanceled())) {
            synchronized (this.lock) {
                if (this.failureListener == null) {
                    return;
                }
            }
            this.executor.execute(new FailureCallbackRunnable(this, task));
        }
    }
}
