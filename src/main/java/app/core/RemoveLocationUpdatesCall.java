package app.core;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaz;

/**
 * Removes the location updates registered under requestId and callbackIntent, then reports success
 * for the call.
 */
public final class RemoveLocationUpdatesCall extends ApiCallBase {

    /**
     * The id passed to the client together with the pending intent
     */
    public final long requestId;

    /**
     * The pending intent passed to the client
     */
    public final PendingIntent callbackIntent;

    /**
     * @param googleApiClient The current GoogleApiClient
     * @param requestId The id passed to the client
     * @param callbackIntent The pending intent passed to the client
     */
    public RemoveLocationUpdatesCall(final GoogleApiClient googleApiClient,
                                     final long requestId,
                                     final PendingIntent callbackIntent) {
        super(googleApiClient);
        this.requestId = requestId;
        this.callbackIntent = callbackIntent;
    }

    /**
     * setResult runs only after zzq returns; a RemoteException from zzq propagates and no success
     * status is set.
     */
    @Override
    public final void doExecute(final Api.AnyClient client) throws RemoteException {
        // The connected client must be a zzaz, or this cast throws ClassCastException.
        zzaz service = (zzaz) client;
        service.zzq(this.requestId, this.callbackIntent);
        // Notify the success status for this call
        this.setResult(Status.RESULT_SUCCESS);
    }
}
