package app.core;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/**
 * Posted by TaskFailureDispatcher: hands the failed task's exception to the failure listener,
 * unless the listener was cleared meanwhile.
 */
public final class FailureCallbackRunnable implements Runnable {
    public final TaskFailureDispatcher dispatcher;
    public final Task task;

    public FailureCallbackRunnable(TaskFailureDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (dispatcher.lock) {
            OnFailureListener listener = dispatcher.failureListener;
            if (listener != null) {
                listener.onFailure(task.getException());
            }
        }
    }
}
