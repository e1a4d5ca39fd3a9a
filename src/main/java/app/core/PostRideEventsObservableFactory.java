/*
 * Dagger factory that turns the shared post-ride event flow into the Flow offered for injection.
 * get reads the source from its provider on every call and passes it to RideProvidesModule.
 */
package app.core;

import kotlin.Pair;

import javax.inject.Provider;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.Flow;
import dagger.internal.Preconditions;

public final class PostRideEventsObservableFactory implements Factory<Flow<Pair<String, Object>>> {

    public final Provider<SharedEventFlow<Pair<String, Object>>> sourceProvider;

    public PostRideEventsObservableFactory(Provider<SharedEventFlow<Pair<String, Object>>> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Flow<Pair<String, Object>> get() {
        return providePostRideEventsObservable(sourceProvider.get());
    }

    public static PostRideEventsObservableFactory create(Provider<SharedEventFlow<Pair<String, Object>>> sourceProvider) {
        return new PostRideEventsObservableFactory(sourceProvider);
    }

    public static Flow<Pair<String, Object>> providePostRideEventsObservable(SharedEventFlow<Pair<String, Object>> source) {
        // checkNotNullFromProvides throws if RideProvidesModule returns null, so a null Flow never
        // reaches the injection site.
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.providePostRideEventsObservable(source));
    }
}
