/*
 * Base for calls on the AuthProxy API. The constructor ties each call to AuthProxy.API on the
 * given client. doExecute casts the connected client, takes its zzan service and passes it to the
 * abstract executeWithService. A failed call is reported as a zzax wrapping the Status.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.auth.zzak;
import com.google.android.gms.internal.auth.zzan;
import com.google.android.gms.internal.auth.zzax;

public abstract class AuthProxyApiMethodImpl extends BaseImplementation.ApiMethodImpl {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AuthProxyApiMethodImpl(GoogleApiClient googleApiClient) {
        super(AuthProxy.API, googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzax(status);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        BaseGmsClient authClient = (zzak) anyClient;
        authClient.getContext();
        // The casts throw ClassCastException if the client is not a zzak or its service is not a
        // zzan, so this only runs against the AuthProxy client.
        executeWithService((zzan) authClient.getService());
    }

    public abstract void executeWithService(zzan service) throws RemoteException;
}
