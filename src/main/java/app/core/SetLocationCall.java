/*
 * Sets a location on a Google Play services location client as an API call that reports a status.
 * The location is given to the client and then marked successful.
 */
package app.core;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaz;

public final class SetLocationCall extends StatusResultCall {
    public final Location location;

    public SetLocationCall(GoogleApiClient googleApiClient, Location location) {
        super(googleApiClient);
        this.location = location;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzaz) anyClient).zzJ(this.location);
        // Success is reported only after the client call returns. If that call throws
        // RemoteException, no result is set here.
        setResult(Status.RESULT_SUCCESS);
    }
}
