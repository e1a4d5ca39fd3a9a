package app.core;

import app.core.Factory;
import dagger.internal.Preconditions;

public final class NextRideEventsProvider implements Factory<MutableFlow<String>> {

    @Override
    public MutableFlow<String> get() {
        return nextRideEvents();
    }

    public static NextRideEventsProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static MutableFlow<String> nextRideEvents() {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.nextRideEvents());
    }

    /**
     * Holds the single shared instance that create() always returns.
     */
    public static final class InstanceHolder {
        public static final NextRideEventsProvider INSTANCE = new NextRideEventsProvider();

        private InstanceHolder() {
        }
    }
}
