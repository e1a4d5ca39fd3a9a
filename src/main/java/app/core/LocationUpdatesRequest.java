/*
 * Pending Google API client call that, when executed on the connected client, registers a
 * LocationListener for updates matching the stored LocationRequest. doExecute wraps the listener
 * in a ListenerHolder bound to a looper and passes it to the client's zzC method, together with
 * the request and a LocationListenerCallback built around this call.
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

public final class LocationUpdatesRequest extends StatusResultCall {
    public final LocationListener listener;
    public final LocationRequest request;
    public final Looper looper;

    public LocationUpdatesRequest(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationListener locationListener, Looper looper) {
        super(googleApiClient);
        request = locationRequest;
        listener = locationListener;
        this.looper = looper;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // The client passed in is expected to be a zzaz; any other client type throws
        // ClassCastException here.
        zzaz locationClient = (zzaz) anyClient;
        LocationListenerCallback locationListenerCallback = new LocationListenerCallback(this);
        Looper callbackLooper = zzbj.zza(looper);
        // The holder dispatches listener calls on the looper returned by zzbj.zza for the stored
        // looper. The string is the holder's listener-type tag.
        ListenerHolder locationListener = ListenerHolders.createListenerHolder(listener, callbackLooper, "LocationListener");
        locationClient.zzC(request, locationListener, locationListenerCallback);
    }
}
