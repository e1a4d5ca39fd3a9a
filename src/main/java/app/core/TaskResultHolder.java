/*
 * Bridges a Google API result callback to a Task: a result Status is passed to
 * TaskUtil.setResultOrApiException, and a failure Status completes the task with an ApiException
 * wrapping it.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultHolder implements BaseImplementation.ResultHolder {
    public final TaskCompletionSource<Void> completionSource;

    public TaskResultHolder(TaskCompletionSource<Void> taskCompletionSource) {
        Preconditions.checkNotNull(taskCompletionSource);
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void setFailedResult(@Nullable Status status) {
        // A null failure status is ignored, and the task is left as it was.
        if (status != null) {
            ApiException apiException = new ApiException(status);
            this.completionSource.setException(apiException);
        }
    }

    @Override
    public final void setResult(Object obj) {
        // The result is cast to Status, so any other object type throws ClassCastException here.
        TaskUtil.setResultOrApiException((Status) obj, null, this.completionSource);
    }
}
