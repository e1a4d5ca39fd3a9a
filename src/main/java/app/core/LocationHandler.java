/*
 * Reacts to a received Location by updating a LocationDataManager, with the reaction picked by the
 * mode given at construction. Mode 0 only records the last location, mode 1 only pushes it into
 * the source's location stream, and any other mode does both.
 */
package app.core;

import android.location.Location;

import cab.snapp.snapplocationkit.model.NullLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationHandler implements Function1 {
    public final int mode;
    public final LocationDataManager manager;

    public LocationHandler(LocationDataManager locationDataManager, int i) {
        this.mode = i;
        this.manager = locationDataManager;
    }

    @Override
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        switch (this.mode) {
            case 0:
                LocationDataManager manager = this.manager;
                // Fails fast if the manager captured at construction is null.
                Intrinsics.checkNotNullParameter(manager, "this$0");
                manager.updateLastLocation(location);
                return Unit.INSTANCE;
            case 1:
                LocationDataManager manager2 = this.manager;
                Intrinsics.checkNotNullParameter(manager2, "this$0");
                // A null location is replaced by a NullLocation before it reaches the stream, so
                // stream consumers never get null from here.
                if (location != null) {
                    manager2.locationSource.getLocationStream().accept(location);
                } else {
                    manager2.locationSource.getLocationStream().accept(new NullLocation());
                }
                return Unit.INSTANCE;
            default:
                LocationDataManager manager3 = this.manager;
                Intrinsics.checkNotNullParameter(manager3, "this$0");
                // Unlike the stream, updateLastLocation receives the raw value, which may be null.
                manager3.updateLastLocation(location);
                // A NullLocation placeholder stands in for a missing fix, as in mode 1.
                manager3.locationSource.getLocationStream().accept(location != null ? location : new NullLocation());
                return Unit.INSTANCE;
        }
    }
}
