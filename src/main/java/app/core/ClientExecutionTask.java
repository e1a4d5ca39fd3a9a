/*
 * Location API call whose execution hands the connected client a listener that wraps this task.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzaz;

public final class ClientExecutionTask extends LocationApiCall {

    public ClientExecutionTask(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // The cast throws ClassCastException if the client is not a zzaz.
        zzaz clientObj = (zzaz) anyClient;
        clientObj.zzK(new ApiCallResultListener(this));
    }
}
