/*
 * Bridges a status-callback stub to a TaskCompletionSource. Each onResult either fails the task
 * directly or leaves the status to TaskUtil.setResultOrApiException.
 */
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

// Helper class for status callbacks.
public final class StatusCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public StatusCallback(TaskCompletionSource source) {
        this.taskSource = source;
    }

    @Override
    public final void onResult(Status status) {
        TaskCompletionSource taskCompletionSource;
        int statusCode = status.getStatusCode();
        taskCompletionSource = this.taskSource;
        // Status code 6 goes straight to trySetException with an ApiException built from the
        // status. That call does not throw if the task is already complete. Every other code is
        // left to TaskUtil.
        if (statusCode == 6) {
            taskCompletionSource.trySetException(ApiExceptionUtil.fromStatus(status));
        } else {
            TaskUtil.setResultOrApiException(status, taskCompletionSource);
        }
    }
}
