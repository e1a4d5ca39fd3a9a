/*
 * Bridges a location settings result into a Task through the held TaskCompletionSource. A
 * successful status yields a LocationSettingsResponse, a status with a resolution yields
 * ResolvableApiException so the caller can start it, and any other status or a failed result
 * yields ApiException.
 */
package app.core;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationSettingsResultHolder implements BaseImplementation.ResultHolder {

    public final TaskCompletionSource<LocationSettingsResponse> taskSource;

    public LocationSettingsResultHolder(TaskCompletionSource<LocationSettingsResponse> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public void setFailedResult(Status status) {
        taskSource.setException(new ApiException(status));
    }

    @Override
    public void setResult(Object result) {
        // The result must be a LocationSettingsResult, otherwise the cast throws
        // ClassCastException.
        Status status = ((LocationSettingsResult) result).getStatus();
        if (status.isSuccess()) {
            taskSource.setResult(new LocationSettingsResponse(((LocationSettingsResult) result)));
        } else if (status.hasResolution()) {
            taskSource.setException(new ResolvableApiException(status));
        } else {
            taskSource.setException(new ApiException(status));
        }
    }
}
