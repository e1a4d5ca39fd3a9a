/*
 * A StatusResultCall subclass that, when executed with a client, registers the location listener
 * it was built with; the Google API client itself goes to the superclass.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.LocationListener;

public final class LocationUpdateRequest extends StatusResultCall {
    public final LocationListener listener;

    public LocationUpdateRequest(GoogleApiClient googleApiClient, LocationListener locationListener) {
        super(googleApiClient);
        this.listener = locationListener;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzaz client = (zzaz) anyClient;
        // The listener key is built from the stored listener with the tag "LocationListener", and
        // the reply goes to a LocationListenerCallback that holds this request.
        client.zzF(ListenerHolders.createListenerKey(this.listener, "LocationListener"), new LocationListenerCallback(this));
    }
}
