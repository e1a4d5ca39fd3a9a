package app.core;

import kotlin.Pair;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RideProvidesModule.postRideEvents(); stateless, so one shared instance serves every
 * request (each get() asks the module for a new value).
 */
public final class PostRideEventsFactory implements Factory<SharedEventFlow<Pair<String, Object>>> {
    @Override
    public SharedEventFlow<Pair<String, Object>> get() {
        return postRideEvents();
    }

    public static PostRideEventsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<Pair<String, Object>> postRideEvents() {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.postRideEvents());
    }

    private static final class InstanceHolder {
        static final PostRideEventsFactory INSTANCE = new PostRideEventsFactory();
    }
}
