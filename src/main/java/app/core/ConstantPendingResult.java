/*
 * Wraps a Result that already exists in a BasePendingResult bound to the main looper, so callers
 * can handle it like any pending result.
 */
package app.core;

import android.os.Looper;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ConstantPendingResult<R extends Result> extends BasePendingResult<R> {

    public final R result;

    public ConstantPendingResult(R result) {
        super(Looper.getMainLooper());
        this.result = result;
    }

    @Override
    public final R createFailedResult(Status status) {
        // Only a status whose code equals the stored result's code is accepted, and it returns the
        // same stored result instead of building one.
        if (status.getStatusCode() != result.getStatus().getStatusCode()) {
            throw new UnsupportedOperationException("Creating failed results is not supported");
        }

        return result;
    }
}
