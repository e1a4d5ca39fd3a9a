/*
 * Status call that, when executed against a client, registers a location listener for the stored
 * request; the result is reported through a LocationListenerCallback tied to this operation.
 */
package app.core;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzbj;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesOperation extends StatusResultCall {
    public final LocationRequest locationRequest;
    public final LocationListener locationListener;

    public LocationUpdatesOperation(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationListener locationListener) {
        super(googleApiClient);
        this.locationRequest = locationRequest;
        this.locationListener = locationListener;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // The cast assumes the client passed in is a zzaz; any other client type fails here with a
        // ClassCastException.
        zzaz locationClient = (zzaz) anyClient;
        LocationListenerCallback locationListenerCallback = new LocationListenerCallback(this);
        Looper looper = zzbj.zzb();
        // The listener is wrapped in a holder bound to the Looper from zzbj.zzb() and tagged
        // "LocationListener"; the holder, the request and the callback are then passed together to
        // zzC.
        ListenerHolder<LocationListener> listenerHolder = ListenerHolders.createListenerHolder(this.locationListener, looper, "LocationListener");
        locationClient.zzC(this.locationRequest, listenerHolder, locationListenerCallback);
    }
}
