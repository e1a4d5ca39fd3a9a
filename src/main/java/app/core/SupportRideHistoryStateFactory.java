/*
 * Dagger factory for the ride-history list's state store, typed on SupportRideHistoryListUiState
 * and RideHistoryListEvent. get() resolves the initial state and the interactor and passes both to
 * SupportRideHistoryListModule.stateProducer. A null result throws rather than being returned.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportRideHistoryStateFactory implements Factory<StateStore<SupportRideHistoryListUiState, RideHistoryListEvent>> {
    /**
     * Both providers are resolved anew on every get(), and the store is not kept here. Each call
     * therefore yields whatever stateProducer returns for that pair.
     */
    public final Provider<SupportRideHistoryListUiState> initialStateProvider;
    public final Provider<RideHistoryListInteractor> interactorProvider;

    public SupportRideHistoryStateFactory(Provider<SupportRideHistoryListUiState> initialStateProvider, Provider<RideHistoryListInteractor> interactorProvider) {
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    public static SupportRideHistoryStateFactory create(Provider<SupportRideHistoryListUiState> initialStateProvider, Provider<RideHistoryListInteractor> interactorProvider) {
        return new SupportRideHistoryStateFactory(initialStateProvider, interactorProvider);
    }

    @Override
    public StateStore<SupportRideHistoryListUiState, RideHistoryListEvent> get() {
        return Preconditions.checkNotNullFromProvides(SupportRideHistoryListModule.stateProducer(initialStateProvider.get(), interactorProvider.get()));
    }
}
