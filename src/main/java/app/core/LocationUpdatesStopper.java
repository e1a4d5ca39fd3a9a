/*
 * Stops location updates and then passes the stop down a chain. It marks the shared LocationState
 * inactive, removes the callback from the FusedLocationProviderClient, and calls the next Stopper
 * if there is one.
 */
package app.core;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

public final class LocationUpdatesStopper implements Stopper {
   public final FusedLocationProviderClient fusedLocationClient;
   public final LocationState locationState;
   public final LocationCallback locationCallback;
   public final Stopper nextStopper;

   public LocationUpdatesStopper(FusedLocationProviderClient fusedLocationClient, LocationUpdatesOperation2 locationState, LocationCallback locationCallback, ChainedStopper nextStopper) {
      this.fusedLocationClient = fusedLocationClient;
      this.locationState = locationState;
      this.locationCallback = locationCallback;
      this.nextStopper = nextStopper;
   }

   @Override
   public final void stop() {
      this.locationState.active = false;
      this.fusedLocationClient.removeLocationUpdates(this.locationCallback);
      Stopper next = this.nextStopper;
      // A null next ends the chain, so the last stopper in it needs no special handling.
      if(next != null) {
         next.stop();
      }

   }
}
