/*
 * Turns a location service reply into the result of a Boolean Task. zzb reads the reply's Status
 * and completes the held TaskCompletionSource with true when the status code is 0. In every other
 * case it fails the task with an ApiException.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.internal.location.zzah;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a task with the status reported by the location service.
 */
public final class LocationSettingsCallback extends zzah {

    public final TaskCompletionSource<Boolean> taskSource;

    /** Creates a callback connected to {@code taskSource}. */
    public LocationSettingsCallback(TaskCompletionSource<Boolean> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void zzb(zzaa result) throws RemoteException {
        Status status = result.getStatus();
        // A missing status becomes an INTERNAL_ERROR failure rather than a null dereference.
        if (status == null) {
            taskSource.trySetException(new ApiException(new Status(
                ConnectionResult.INTERNAL_ERROR,
                "Got null status from location service"
            )));
            return;
        }

        int statusCode = status.getStatusCode();
        // 0 is the success code; any other code becomes the exception built by
        // ApiExceptionUtil.fromStatus.
        if (statusCode == 0) {
            taskSource.setResult(true);
            return;
        }
        taskSource.trySetException(ApiExceptionUtil.fromStatus(status));
    }

    @Override
    public final void zzc() {
    }
}
