/*
 * Stateless injection factory for RideOptionsChangeChecker. create() always returns the single
 * holder instance, and get() defers to the static method, which asks RideProvidesModule on each
 * call and rejects a null result.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideOptionEqualityCheckerFactory implements Factory<RideOptionsChangeChecker> {

    @Override
    public RideOptionsChangeChecker get() {
        return rideOptionEqualityChecker();
    }

    public static RideOptionEqualityCheckerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RideOptionsChangeChecker rideOptionEqualityChecker() {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.rideOptionEqualityChecker());
    }

    /**
     * Holder class, so INSTANCE is built on the first call to create().
     */
    public static final class InstanceHolder {
        public static final RideOptionEqualityCheckerFactory INSTANCE = new RideOptionEqualityCheckerFactory();

        private InstanceHolder() {}
    }
}
