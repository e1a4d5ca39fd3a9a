/*
 * Dagger factory, shared through one lazily created instance, that returns
 * SupportHomeModule.rideDetailsActions as a SharedEventFlow of SupportRideDetailsActions and
 * throws if the module returns null.
 */
package app.core;

import cab.snapp.driver.support.units.supportRideDetails.api.SupportRideDetailsActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideDetailsActionsFactory implements Factory<SharedEventFlow<SupportRideDetailsActions>> {

    /**
     * Each get calls the module method again, so whether callers share one flow depends on that
     * method.
     */
    @Override public SharedEventFlow<SupportRideDetailsActions> get() {
        return rideDetailsActions();
    }

    public static RideDetailsActionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<SupportRideDetailsActions> rideDetailsActions() {
        return Preconditions.checkNotNullFromProvides(SupportHomeModule.rideDetailsActions());
    }

    public static final class InstanceHolder {
        public final static RideDetailsActionsFactory INSTANCE = new RideDetailsActionsFactory();

        private InstanceHolder() {
        }
    }
}
