/*
 * Turns a boolean outcome into a StatusResult and gives it to resultHolder.
 */
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzh;

public final class StatusResultCallback extends BooleanResultCallback {
    public final StatusResultHolder resultHolder;

    public StatusResultCallback(StatusResultHolder statusResultHolder) {
        this.resultHolder = statusResultHolder;
    }

    @Override
    public final void onResult(boolean success) {
        StatusResult statusResult;
        Status status;
        // true maps to Status.RESULT_SUCCESS and false to the value in zzh.a; either way exactly
        // one StatusResult is built and set on the holder.
        if (success) {
            status = Status.RESULT_SUCCESS;
        } else {
            status = zzh.a;
        }
        statusResult = new StatusResult(status);
        this.resultHolder.setResult(statusResult);
    }
}
