/*
 * Pending result tied to a GoogleApiClient whose failure path hands back the result given at
 * construction.
 */
package app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ConstantPendingResult2<R extends Result> extends BasePendingResult<R> {
    public final R result;

    public ConstantPendingResult2(final GoogleApiClient googleApiClient, final R result) {
        super(googleApiClient);
        this.result = result;
    }

    /**
     * The status is ignored, so each failure yields this same stored result.
     */
    @Override
    public final R createFailedResult(final Status status) {
        return this.result;
    }
}
