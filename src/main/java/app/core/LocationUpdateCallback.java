/*
 * A one-shot location listener: on the first result it passes the last location, or null, together
 * with the stored callback to the GpsLocationSource, then removes itself from that source's
 * location client so later updates are not delivered.
 */
package app.core;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import kotlin.Unit;

/**
 * Location update callback that will unregister itself once first update is delivered
 */
public final class LocationUpdateCallback extends LocationCallback {
  public final GpsLocationSource locationProvider;
  public final SingleArgFunction<Location, Unit> callback;

  public LocationUpdateCallback(
    final GpsLocationSource locationProvider,
    final SingleArgFunction<? super Location, Unit> callback
  ) {
    super();
    this.locationProvider = locationProvider;
    // The cast drops the wildcard so the callback can be handed on as the field's exact type.
    this.callback = (SingleArgFunction<Location, Unit>) callback;
  }

  @Override
  public void onLocationResult(LocationResult locationResult) {
    super.onLocationResult(locationResult);
    // Stays null when the result itself is null, and the provider is still called with it.
    Location location = null;
    if (locationResult != null) {
      location = locationResult.getLastLocation();
    }
    locationProvider.locationIsProvided$SnappLocationKit_release(location, callback);
    // Removal follows delivery, so the callback runs before updates stop.
    locationProvider.locationClient.removeLocationUpdates(this);
  }
}
