/*
 * Each get pulls an initial state and an interactor from the two providers and builds a new store
 * from them. The factory holds no store itself, so one shared store needs a caching wrapper around
 * it.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the offer unit's state store from OfferModule.stateProducer.
 */
public final class OfferStateFactory implements Factory<StateStore<OfferUiState, OfferEvent>> {
    private final Provider<OfferUiState> initialStateProvider;
    private final Provider<OfferInteractor> interactorProvider;

    public OfferStateFactory(Provider<OfferUiState> initialStateProvider, Provider<OfferInteractor> interactorProvider) {
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    public static OfferStateFactory create(Provider<OfferUiState> initialStateProvider, Provider<OfferInteractor> interactorProvider) {
        return new OfferStateFactory(initialStateProvider, interactorProvider);
    }

    public static StateStore<OfferUiState, OfferEvent> stateProducer(OfferUiState initialState, OfferInteractor interactor) {
        // A null store from the module becomes a NullPointerException at this point instead of
        // being returned.
        return Preconditions.checkNotNullFromProvides(OfferModule.stateProducer(initialState, interactor));
    }

    @Override
    public StateStore<OfferUiState, OfferEvent> get() {
        // The initial state is fetched before the interactor.
        return stateProducer(initialStateProvider.get(), interactorProvider.get());
    }
}
