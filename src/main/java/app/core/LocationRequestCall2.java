/*
 * RemoteCall run with a zzaz client and a TaskCompletionSource. It gives the location client's
 * context attribution tag to the attribution session, then passes the session, listenerHolder and
 * a TaskResultCallback to zzB. That callback pairs the completion source with a
 * LocationUpdatesStopper built from the same client, operation, location callback and factory.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRequestCall2 implements RemoteCall {
    public final FusedLocationProviderClient client;
    /**
     * Declared by interface type but only set from a LocationUpdatesOperation2, which the cast in
     * accept relies on. requestFactory and LocationRequestFactory follow the same rule.
     */
    public final LocationOperation locationRequest;
    public final LocationCallback locationCallback;
    public final RequestFactory requestFactory;
    public final zzba attributionSession;
    public final ListenerHolder listenerHolder;

    public LocationRequestCall2(FusedLocationProviderClient fusedLocationProviderClient, LocationUpdatesOperation2 locationUpdatesOperation2, LocationCallback locationCallback, LocationRequestFactory locationRequestFactory, zzba zzbaVar, ListenerHolder listenerHolder) {
        this.client = fusedLocationProviderClient;
        this.locationRequest = locationUpdatesOperation2;
        this.locationCallback = locationCallback;
        this.requestFactory = locationRequestFactory;
        this.attributionSession = zzbaVar;
        this.listenerHolder = listenerHolder;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzaz zzazVar = (zzaz) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        FusedLocationProviderClient fusedLocationProviderClient = this.client;
        LocationUpdatesOperation2 locationUpdatesOperation2 = (LocationUpdatesOperation2) this.locationRequest;
        LocationRequestFactory locationRequestFactory = (LocationRequestFactory) this.requestFactory;
        TaskResultCallback taskResultCallback = new TaskResultCallback(taskCompletionSource, new LocationUpdatesStopper(fusedLocationProviderClient, locationUpdatesOperation2, this.locationCallback, locationRequestFactory));
        zzba attributionSession = this.attributionSession;
        // The same session object is reused on every call, and the tag is set on it again each
        // time before it goes to zzB.
        attributionSession.zzc(fusedLocationProviderClient.getContextAttributionTag());
        zzazVar.zzB(attributionSession, this.listenerHolder, taskResultCallback);
    }
}
