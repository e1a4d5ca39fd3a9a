package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RideProvidesModule.provideRideRatingActions(); stateless, so one shared instance serves every
 * request (each get() asks the module for a new value).
 */
public final class RideRatingActionsFactory implements Factory<SharedEventFlow<RideRatingActions>> {
    @Override
    public SharedEventFlow<RideRatingActions> get() {
        return provideRideRatingActions();
    }

    public static RideRatingActionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<RideRatingActions> provideRideRatingActions() {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.provideRideRatingActions());
    }

    private static final class InstanceHolder {
        static final RideRatingActionsFactory INSTANCE = new RideRatingActionsFactory();
    }
}
