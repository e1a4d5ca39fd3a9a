/*
 * Callback that turns a returned token string into the result of the pending sign-in call. A
 * non-null token becomes a result carrying that token, and null becomes a result with status code
 * 3006.
 */
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzaj;
import com.google.android.gms.internal.auth.zzax;

public final class PendingStringResult extends zzaj {
    public final SignInCall pendingResult;

    public PendingStringResult(SignInCall pendingResult) {
        super();
        this.pendingResult = pendingResult;
    }

    @Override
    public final void zzb(String token) {
        if (token != null) {
            zzax result = new zzax(token);
            pendingResult.setResult(result);
            return;
        }
        Status status = new Status(3006);
        int i = AuthProxyApiMethodImpl.DEFAULT_FLAGS;
        zzax result = new zzax(status);
        pendingResult.setResult(result);
    }
}
