/*
 * Remote call that receives the service-side zzaz object and a TaskCompletionSource. It tags the
 * stored zzba request with the client's context attribution tag, then hands the request to zzD
 * along with the PendingIntent and a TaskResultCallback wrapping the task source.
 */
package app.core;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationUpdatesCall implements RemoteCall {
    public final FusedLocationProviderClient client;
    public final zzba request;
    public final PendingIntent pendingIntent;

    public LocationUpdatesCall(FusedLocationProviderClient fusedLocationProviderClient, zzba request, PendingIntent pendingIntent) {
        this.client = fusedLocationProviderClient;
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzaz locationClient = (zzaz) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        FusedLocationProviderClient fusedLocationProviderClient = this.client;
        // A new callback is created for each call, wrapping that call's completion source.
        TaskResultCallback callback = new TaskResultCallback(taskCompletionSource);
        String contextAttributionTag = fusedLocationProviderClient.getContextAttributionTag();
        zzba request = this.request;
        // The tag is written into the stored request object before zzD sees it, so every accept
        // call modifies the same request.
        request.zzc(contextAttributionTag);
        locationClient.zzD(request, this.pendingIntent, callback);
    }
}
