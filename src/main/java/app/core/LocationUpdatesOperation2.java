/*
 * Remote step that, when run against the location client, registers this object's listener key
 * with a LocationSettingsCallback bound to the call's TaskCompletionSource. Only the
 * ListenerHolder is kept from the constructor. Nothing happens unless the inherited active flag is
 * set and the holder returns a key. A RuntimeException during registration is reported through the
 * completion source instead of being thrown.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationUpdatesOperation2 extends ListenerRemoteCall {
    public final ListenerHolder listenerHolder;

    public LocationUpdatesOperation2(FusedLocationProviderClient fusedLocationProviderClient, ListenerHolder listenerHolder) {
        super();
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzaz client = (zzaz)obj;
        TaskCompletionSource completionSource = (TaskCompletionSource)obj2;
        if (active) {
            LocationSettingsCallback callback = new LocationSettingsCallback(completionSource);
            try {
                ListenerHolder.ListenerKey key = this.listenerHolder.getListenerKey();
                // With a null key, the method returns without calling the client or touching the
                // completion source.
                if (key != null) {
                    client.zzH(key, callback);
                    return;
                }
            } catch (RuntimeException e) {
                // trySetException does nothing if the source is already complete, so a late
                // failure cannot overwrite an earlier result.
                completionSource.trySetException(e);
            }
        }
    }
}
