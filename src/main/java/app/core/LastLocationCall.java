/*
 * Runs against a connected location client: it calls zzz with the wrapped
 * FusedLocationProviderClient's context attribution tag and completes the given
 * TaskCompletionSource with the result.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LastLocationCall implements RemoteCall {
    public final FusedLocationProviderClient client;

    public LastLocationCall(FusedLocationProviderClient fusedLocationProviderClient) {
        this.client = fusedLocationProviderClient;
    }

    @Override
    public final void accept(Object remoteClient, Object taskSource) throws RemoteException {
        // Both arguments are cast unchecked; other types throw ClassCastException here and
        // setResult is never reached.
        zzaz locationClient = (zzaz) remoteClient;
        ((TaskCompletionSource) taskSource).setResult(locationClient.zzz(this.client.getContextAttributionTag()));
    }
}
