/*
 * Google API call that, when executed against the connected auth client, passes the stored boolean
 * to the service's zzb call and then sets a success StatusResult2. If zzb throws RemoteException,
 * setResult is not reached and the exception propagates out of doExecute. createFailedResult wraps
 * a given failure status in the same result type.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.auth.account.zzc;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.auth.zzr;

public final class RevokeAccessImpl extends BaseImplementation.ApiMethodImpl {
    public final boolean enabled;

    public RevokeAccessImpl(Api api, GoogleApiClient googleApiClient, boolean z) {
        super(api, googleApiClient);
        enabled = z;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzc) ((zzr) anyClient).getService()).zzb(enabled);
        setResult(new StatusResult2(Status.RESULT_SUCCESS));
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new StatusResult2(status);
    }
}
