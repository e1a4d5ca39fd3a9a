/*
 * Completion listener that takes its TaskCompletionSource out of the service's completionSources
 * once the task finishes. The Task argument is never read, so success, failure and cancellation
 * all lead to the same removal.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionHandler implements OnCompleteListener {
    public final ServiceConnectionManager service;
    public final TaskCompletionSource completionSource;

    public TaskCompletionHandler(ServiceConnectionManager measurementService, TaskCompletionSource taskCompletionSource) {
        this.service = measurementService;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task task) {
        ServiceConnectionManager measurementService = this.service;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        // Holding the service lock makes this removal wait for, and exclude, any other code that
        // synchronizes on that same lock while it touches completionSources.
        synchronized (measurementService.lock) {
            measurementService.completionSources.remove(taskCompletionSource);
        }
    }
}
