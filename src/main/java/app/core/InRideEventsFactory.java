package app.core;

import kotlin.Pair;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RideProvidesModule.inRideRelatedEvents(); stateless, so one shared instance serves every
 * request (each get() asks the module for a new value).
 */
public final class InRideEventsFactory implements Factory<SharedEventFlow<Pair<String, Object>>> {
    @Override
    public SharedEventFlow<Pair<String, Object>> get() {
        return inRideRelatedEvents();
    }

    public static InRideEventsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<Pair<String, Object>> inRideRelatedEvents() {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.inRideRelatedEvents());
    }

    private static final class InstanceHolder {
        static final InRideEventsFactory INSTANCE = new InRideEventsFactory();
    }
}
