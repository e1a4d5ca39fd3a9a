/*
 * A Dagger factory for the ride history state store. get() resolves the initial UI state and the
 * interactor, and RideHistoryModule.stateProducer builds a StateProducerImpl that starts from that
 * state.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideHistoryStateFactory implements Factory<StateStore<RideHistoryUiState, RideHistoryUiEvent>> {
    private final Provider<RideHistoryUiState> initialState;
    private final Provider<RideHistoryInteractor> interactor;

    private RideHistoryStateFactory(Provider<RideHistoryUiState> initialState, Provider<RideHistoryInteractor> interactor) {
        this.initialState = initialState;
        this.interactor = interactor;
    }

    public static RideHistoryStateFactory create(Provider<RideHistoryUiState> initialState, Provider<RideHistoryInteractor> interactor) {
        return new RideHistoryStateFactory(initialState, interactor);
    }

    @Override
    public StateStore<RideHistoryUiState, RideHistoryUiEvent> get() {
        // The interactor's presenter scope is passed as a lambda, so it is not read at this call.
        return Preconditions.checkNotNullFromProvides(RideHistoryModule.stateProducer(initialState.get(), interactor.get()));
    }
}
