/*
 * An operation bound to a GoogleApiClient that carries one zzbq request; on execution it passes
 * that request to the client's zzw method, with itself as the second argument.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.zzbq;

public final class LocationRequestOperation extends RequestOperation {
    public final zzbq request;

    public LocationRequestOperation(GoogleApiClient googleApiClient, zzbq request) {
        super(googleApiClient);
        this.request = request;
    }

    /**
     * The cast throws ClassCastException if the client passed in is not a zzaz.
     */
    @Override
    public final void doExecute(final Api.AnyClient anyClient) throws RemoteException {
        ((zzaz) anyClient).zzw(this.request, this);
    }
}
