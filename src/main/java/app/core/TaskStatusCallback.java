/*
 * Status callback that completes the held TaskCompletionSource through
 * TaskUtil.setResultOrApiException, which sets a result on success and otherwise fails the task
 * with an ApiException.
 */
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api_phone.zzi;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallback extends zzi {
    public final TaskCompletionSource completionSource;

    public TaskStatusCallback(TaskCompletionSource completionSource2) {
        this.completionSource = completionSource2;
    }

    @Override
    public final void zzb(Status status) {
        TaskUtil.setResultOrApiException(status, this.completionSource);
    }
}
