package app.core;

import cab.snapp.driver.ride.units.inride.api.InRideActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RideProvidesModule.inRideActions(); stateless, so one shared instance serves every
 * request (each get() asks the module for a new value).
 */
public final class InRideActionsFactory implements Factory<SharedEventFlow<InRideActions>> {
    @Override
    public SharedEventFlow<InRideActions> get() {
        return inRideActions();
    }

    public static InRideActionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<InRideActions> inRideActions() {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.inRideActions());
    }

    private static final class InstanceHolder {
        static final InRideActionsFactory INSTANCE = new InRideActionsFactory();
    }
}
