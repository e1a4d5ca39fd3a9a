/*
 * Completion callback that drops one TaskCompletionSource from its owner's completionSources once
 * the watched task finishes, whether it succeeded, failed or was cancelled. The removal holds
 * owner.lock, so it is serialized with any other code that locks on that same object.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveTaskListener implements OnCompleteListener {
    public final ServiceConnectionManager owner;
    public final TaskCompletionSource completionSource;

    public RemoveTaskListener(ServiceConnectionManager owner, TaskCompletionSource taskCompletionSource) {
        this.owner = owner;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task task) {
        ServiceConnectionManager owner = this.owner;
        TaskCompletionSource completionSource = this.completionSource;
        synchronized (owner.lock) {
            owner.completionSources.remove(completionSource);
        }
    }
}
