/*
 * Holds one geofencing request and its PendingIntent until RequestOperation runs it. At that point
 * the client receives both, together with this task.
 */
package app.core;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.GeofencingRequest;

public final class GeofencingRequestTask extends RequestOperation {
  public final GeofencingRequest geofencingRequest;
  public final PendingIntent pendingIntent;

  public GeofencingRequestTask(GoogleApiClient googleApiClient, GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
    super(googleApiClient);
    this.geofencingRequest = geofencingRequest;
    this.pendingIntent = pendingIntent;
  }

  /**
   * The client is cast to zzaz, so any other client type throws ClassCastException, and this task
   * goes in as the third argument.
   */
  @Override
  public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
    ((zzaz) anyClient).zzv(this.geofencingRequest, this.pendingIntent, this);
  }
}
