/*
 * Runs one sign-in call through a GoogleApiClient. doExecute casts the client to zzh, gets its
 * service as zzv, and calls zze with a SignInStatusCallback bound to this operation and the
 * client's zzj value.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zzh;
import com.google.android.gms.auth.api.signin.internal.zzv;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignInOperation2 extends ApiCallOperation {
    @Override
    public final Result createFailedResult(Status status) {
        // Status implements Result, so the failure result is just the given status.
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzh signInClient = (zzh) anyClient;
        ((zzv) signInClient.getService()).zze(new SignInStatusCallback(this), signInClient.zzj());
    }

    public SignInOperation2(GoogleApiClient client) {
        super(client);
    }
}
