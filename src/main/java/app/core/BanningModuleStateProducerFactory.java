/*
 * Dagger factory that builds a state store from a ride-details UI state and a composables holder.
 * get() takes one value from each provider and passes both to stateProducer. stateProducer
 * delegates to BanningModule.stateProducer and rejects a null result through
 * Preconditions.checkNotNullFromProvides. create() only wraps the two providers, so nothing is
 * resolved until get() runs.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BanningModuleStateProducerFactory implements Factory<StateStore<RideDetailsUiState, EmptyState>> {

    public final javax.inject.Provider<RideDetailsUiState> itemProvider;
    public final javax.inject.Provider<RideHistoryDetailsComposables> configProvider;

    public BanningModuleStateProducerFactory(javax.inject.Provider<RideDetailsUiState> itemProvider, javax.inject.Provider<RideHistoryDetailsComposables> configProvider) {
        this.itemProvider = itemProvider;
        this.configProvider = configProvider;
    }

    @Override
    public StateStore<RideDetailsUiState, EmptyState> get() {
        // Both providers are queried on every call, and this factory caches no store between
        // calls.
        return stateProducer(itemProvider.get(), configProvider.get());
    }

    public static BanningModuleStateProducerFactory create(javax.inject.Provider<RideDetailsUiState> itemProvider, javax.inject.Provider<RideHistoryDetailsComposables> configProvider) {
        return new BanningModuleStateProducerFactory(itemProvider, configProvider);
    }

    public static StateStore<RideDetailsUiState, EmptyState> stateProducer(RideDetailsUiState uiState, RideHistoryDetailsComposables composables) {
        return Preconditions.checkNotNullFromProvides(BanningModule.stateProducer(uiState, composables));
    }
}
