/*
 * Cancellation listener that, when its token is cancelled, unregisters the given location callback
 * from the fused location client so that no more updates reach it.
 */
package app.core;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class LocationUpdatesCanceller implements OnTokenCanceledListener {
    public final FusedLocationProviderClient client;
    public final LocationCallback callback;

    public LocationUpdatesCanceller(FusedLocationProviderClient fusedLocationProviderClient, LocationCallback locationCallback) {
        this.client = fusedLocationProviderClient;
        this.callback = locationCallback;
    }

    @Override
    public final void onCanceled() {
        // Removal is matched by callback, so this must be the same instance that was registered.
        this.client.removeLocationUpdates(this.callback);
    }
}
