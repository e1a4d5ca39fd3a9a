/*
 * Dagger factory for the next-ride event flow. get and the static nextRideEvents both fetch the
 * flow from RideProvidesModule, and a null result fails in checkNotNullFromProvides. create
 * returns one shared instance, built when InstanceHolder is first loaded.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NextRideEventsProvider implements Factory<MutableStateFlow<String>> {

    @Override
    public MutableStateFlow<String> get() {
        return nextRideEvents();
    }

    public static NextRideEventsProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static MutableStateFlow<String> nextRideEvents() {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.nextRideEvents());
    }

    public static final class InstanceHolder {
        public static final NextRideEventsProvider INSTANCE = new NextRideEventsProvider();

        private InstanceHolder() {
        }
    }
}
