/*
 * Completes a pending result by passing the Status delivered through the zzd callback straight to
 * the held ResultHolder.
 */
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.auth_api.zzh;

public final class AuthStatusCallback extends zzh {

    public final BaseImplementation.ResultHolder<Status> resultHolder;

    public AuthStatusCallback(final BaseImplementation.ResultHolder<Status> resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zzd(final Status status) {
        this.resultHolder.setResult(status);
    }
}
