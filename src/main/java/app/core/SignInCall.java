/*
 * Auth API call that, once given the zzan service, calls its zza with a PendingStringResult bound
 * to this call.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.auth.zzan;

public final class SignInCall extends AuthProxyApiMethodImpl {
    @Override
    public final void executeWithService(zzan service) throws RemoteException {
        service.zza(new PendingStringResult(this));
    }

    public SignInCall(GoogleApiClient client) {
        super(client);
    }
}
