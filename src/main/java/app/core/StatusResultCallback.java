/*
 * Bridges a Play services status callback to a Task. When zzb receives a Status, TaskUtil
 * completes the held TaskCompletionSource with a result on success, or with an ApiException built
 * from that status otherwise.
 */
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api_phone.zzi;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback extends zzi {
    public final TaskCompletionSource completionSource;

    public StatusResultCallback(TaskCompletionSource taskCompletionSource) {
        completionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status) {
        TaskUtil.setResultOrApiException(status, completionSource);
    }
}
