package app.core;

import cab.snapp.driver.ride.units.nextride.api.NextRideActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RideProvidesModule.nextRideActions(); stateless, so one shared instance serves every
 * request (each get() asks the module for a new value).
 */
public final class NextRideActionsFactory implements Factory<SharedEventFlow<NextRideActions>> {
    @Override
    public SharedEventFlow<NextRideActions> get() {
        return nextRideActions();
    }

    public static NextRideActionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<NextRideActions> nextRideActions() {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.nextRideActions());
    }

    private static final class InstanceHolder {
        static final NextRideActionsFactory INSTANCE = new NextRideActionsFactory();
    }
}
