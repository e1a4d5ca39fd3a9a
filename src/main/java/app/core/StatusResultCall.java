/*
 * Abstract zzbi base for calls whose result is a plain Status: a failure is reported by returning
 * the failure Status itself.
 */
package app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.zzbi;

public abstract class StatusResultCall extends zzbi {
    public StatusResultCall(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
