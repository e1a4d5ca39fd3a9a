package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RideProvidesModule.providePostRideRatingData(); stateless, so one shared instance serves every
 * request (each get() asks the module for a new value).
 */
public final class RideRatingDataFactory implements Factory<RideRatingData> {
    @Override
    public RideRatingData get() {
        return providePostRideRatingData();
    }

    public static RideRatingDataFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RideRatingData providePostRideRatingData() {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.providePostRideRatingData());
    }

    private static final class InstanceHolder {
        static final RideRatingDataFactory INSTANCE = new RideRatingDataFactory();
    }
}
