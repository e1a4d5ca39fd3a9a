package app.core;

import kotlin.Pair;
import kotlinx.coroutines.flow.FlowCollector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RideProvidesModule.providePostRideEventsConsumer(...); its inputs are read from their providers on
 * every get(), so sharing comes from those providers or a DoubleCheck around this factory.
 */
public final class PostRideEventsFlowFactory implements Factory<FlowCollector<Pair<String, Object>>> {
    private final Provider<SharedEventFlow<Pair<String, Object>>> postRideEventsProvider;

    public PostRideEventsFlowFactory(Provider<SharedEventFlow<Pair<String, Object>>> postRideEventsProvider) {
        this.postRideEventsProvider = postRideEventsProvider;
    }

    @Override
    public FlowCollector<Pair<String, Object>> get() {
        return providePostRideEventsConsumer(postRideEventsProvider.get());
    }

    public static PostRideEventsFlowFactory create(Provider<SharedEventFlow<Pair<String, Object>>> postRideEventsProvider) {
        return new PostRideEventsFlowFactory(postRideEventsProvider);
    }

    public static FlowCollector<Pair<String, Object>> providePostRideEventsConsumer(SharedEventFlow<Pair<String, Object>> postRideEvents) {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.providePostRideEventsConsumer(postRideEvents));
    }
}
