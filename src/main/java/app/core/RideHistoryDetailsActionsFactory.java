/*
 * Dagger factory for the ride details actions relay; create() always returns the one stateless
 * instance, while each get() calls RideHistoryModule.rideDetailsActions(), which creates a new
 * PublishRelay.
 */
package app.core;

import cab.snapp.driver.ridehistory.units.rideDetails.api.RideDetailsActions;
import com.jakewharton.rxrelay2.PublishRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideHistoryDetailsActionsFactory implements Factory<PublishRelay<RideDetailsActions>> {
    private static final RideHistoryDetailsActionsFactory INSTANCE = new RideHistoryDetailsActionsFactory();

    public static RideHistoryDetailsActionsFactory create() {
        return INSTANCE;
    }

    @Override
    public PublishRelay<RideDetailsActions> get() {
        // A null from the module method throws here instead of being returned.
        return Preconditions.checkNotNullFromProvides(RideHistoryModule.rideDetailsActions());
    }
}
