/*
 * Dagger factory for the ride details state store. get() passes the provided initial state and
 * details interactor to BanningModuleStateProducerFactory.stateProducer, which makes the store.
 */
package app.core;

import dagger.internal.Factory;
import javax.inject.Provider;

/** The store starts from the given state and runs in the details interactor's presenter scope. */
public final class RideDetailsStateProducerFactory implements Factory<StateStore<RideDetailsUiState, EmptyState>> {
    private final Provider<RideDetailsUiState> initialState;
    private final Provider<RideHistoryDetailsComposables> interactor;

    private RideDetailsStateProducerFactory(Provider<RideDetailsUiState> initialState, Provider<RideHistoryDetailsComposables> interactor) {
        this.initialState = initialState;
        this.interactor = interactor;
    }

    public static RideDetailsStateProducerFactory create(Provider<RideDetailsUiState> initialState, Provider<RideHistoryDetailsComposables> interactor) {
        return new RideDetailsStateProducerFactory(initialState, interactor);
    }

    @Override
    public StateStore<RideDetailsUiState, EmptyState> get() {
        // This factory keeps no instance, so any reuse of a store across calls depends on the
        // providers and on stateProducer.
        return BanningModuleStateProducerFactory.stateProducer(initialState.get(), interactor.get());
    }
}
