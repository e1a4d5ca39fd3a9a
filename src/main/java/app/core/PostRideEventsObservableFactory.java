package app.core;

import javax.inject.Provider;

/**
 * Supplies the post-ride events flow built from the shared event flow source.
 */
public final class PostRideEventsObservableFactory implements Factory<Flow<Pair2<String, Object>>> {

    public final Provider<SharedEventFlow<Pair2<String, Object>>> sourceProvider;

    public PostRideEventsObservableFactory(Provider<SharedEventFlow<Pair2<String, Object>>> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Flow<Pair2<String, Object>> get() {
        // The source is fetched from the provider on every get(), so how often it is shared
        // depends on that provider.
        return providePostRideEventsObservable(sourceProvider.get());
    }

    public static PostRideEventsObservableFactory create(Provider<SharedEventFlow<Pair2<String, Object>>> sourceProvider) {
        return new PostRideEventsObservableFactory(sourceProvider);
    }

    public static Flow<Pair2<String, Object>> providePostRideEventsObservable(SharedEventFlow<Pair2<String, Object>> source) {
        return ProvidesChecks.checkNotNullFromProvides(RideProvidesModule.providePostRideEventsObservable(source));
    }
}
