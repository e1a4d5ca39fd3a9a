/*
 * Binder status callback that completes one TaskCompletionSource. onResult passes the received
 * Status to TaskUtil.setResultOrApiException, which gives the task a null result for a successful
 * status and fails it with an ApiException otherwise.
 */
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Resolve a {@code TaskCompletionSource} when status result is available.
 */
public final class StatusCallbackAdapter extends IStatusCallback.Stub {
    public final TaskCompletionSource<Void> taskCompletionSource;

    public StatusCallbackAdapter(TaskCompletionSource<Void> taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, this.taskCompletionSource);
    }
}
