/*
 * Google API call for a sign-in request: doExecute casts the client to zzh, gets its service as
 * zzv and calls zzd with a StatusResultCallback3 bound to this operation plus the client's zzj
 * value. On failure, the Status itself serves as the result.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zzh;
import com.google.android.gms.auth.api.signin.internal.zzv;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignInOperation extends ApiCallOperation {
    public SignInOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzh signInClient = (zzh) anyClient;
        ((zzv) signInClient.getService()).zzd(new StatusResultCallback3(this), signInClient.zzj());
    }
}
