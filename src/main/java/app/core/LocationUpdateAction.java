/*
 * Three actions on one LocationDataManager selected by actionId: 0 asks the location client for a
 * location with a callback, and 1 queues action 2 through the owner's runAction. Any other id
 * refreshes the owner's locationEnabled flag and starts location updates.
 */
package app.core;

import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import kotlin.Unit;

public final class LocationUpdateAction implements Function0 {
    public final int actionId;
    public final LocationDataManager owner;

    public LocationUpdateAction(LocationDataManager locationDataManager, int i) {
        this.actionId = i;
        this.owner = locationDataManager;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                LocationClient locationClient = this.owner.locationClient;
                // A null client makes action 0 a no-op that still returns Unit.
                if (locationClient != null) {
                    locationClient.getLocation(new LocationCallbackAction(this.owner, 1));
                }
                return Unit.INSTANCE;
            }
            case 1:
                this.owner.runAction(new LocationUpdateAction(this.owner, 2));
                return Unit.INSTANCE;
            default: {
                LocationManager locationManager = this.owner.locationManager;
                // Without a LocationManager the flag is set false, but updates still start if a
                // client exists.
                if (locationManager != null) {
                    this.owner.locationEnabled = LocationManagerCompat.isLocationEnabled(locationManager);
                } else {
                    this.owner.locationEnabled = false;
                }
                LocationClient locationClient = this.owner.locationClient;
                if (locationClient != null) {
                    locationClient.startLocationUpdates();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
