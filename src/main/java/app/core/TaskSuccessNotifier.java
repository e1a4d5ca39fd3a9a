/*
 * A Runnable that hands a task's result to the dispatcher's success listener, if one is set.
 */
package app.core;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class TaskSuccessNotifier implements Runnable {
    public final OnSuccessDispatcher dispatcher;
    public final Task task;

    public TaskSuccessNotifier(OnSuccessDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OnSuccessDispatcher dispatcher = this.dispatcher;
        Task task = this.task;
        synchronized (dispatcher.lock) {
            OnSuccessListener listener = dispatcher.listener;
            if (listener != null) {
                // onSuccess is called while dispatcher.lock is held. getResult throws unless the
                // task has already succeeded, so run must come after success.
                listener.onSuccess(task.getResult());
            }
        }
    }
}
