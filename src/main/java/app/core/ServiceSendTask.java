/*
 * Status-returning Google API call that, when executed, casts the client and calls zae on its
 * service with a callback bound to this task.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.service.zah;

public final class ServiceSendTask extends ApiStatusResult {
    public ServiceSendTask(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zah) anyClient).getService().zae(new StatusResultCallback2(this));
    }
}
