package app.core;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

/**
 * Posted by TaskContinuationDispatcher: runs the continuation on the finished task and completes
 * the dispatcher's listener with its result, or with the exception it threw (a
 * RuntimeExecutionException is unwrapped to its cause).
 */
public final class TaskContinuationRunnable implements Runnable {
    public final TaskContinuationDispatcher dispatcher;
    public final Task task;

    public TaskContinuationRunnable(TaskContinuationDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            dispatcher.listener.setResult(dispatcher.continuation.then(task));
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                dispatcher.listener.setException((Exception) e.getCause());
            } else {
                dispatcher.listener.setException(e);
            }
        } catch (Exception e) {
            dispatcher.listener.setException(e);
        }
    }
}
