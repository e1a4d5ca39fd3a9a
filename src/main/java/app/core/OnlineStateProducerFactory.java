/*
 * Builds the online unit's state store, keyed by OnlineUiState and ScreenEvent, from an initial
 * state and the interactor through RideProvidesModule.stateProducer. get() resolves the initial
 * state first and the interactor second, matching the module method's parameter order, then
 * delegates to the static stateProducer.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RideProvidesModule.stateProducer(...); its inputs are read from their providers on
 * every get(), so sharing comes from those providers or a DoubleCheck around this factory.
 */
public final class OnlineStateProducerFactory implements Factory<StateStore<OnlineUiState, ScreenEvent>> {
    private final Provider<OnlineUiState> initialStateProvider;
    private final Provider<OnlineInteractor> interactorProvider;

    public OnlineStateProducerFactory(Provider<OnlineUiState> initialStateProvider, Provider<OnlineInteractor> interactorProvider) {
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public StateStore<OnlineUiState, ScreenEvent> get() {
        return stateProducer(initialStateProvider.get(), interactorProvider.get());
    }

    /**
     * Only forwards both providers to the constructor; nothing is resolved here.
     */
    public static OnlineStateProducerFactory create(Provider<OnlineUiState> initialStateProvider, Provider<OnlineInteractor> interactorProvider) {
        return new OnlineStateProducerFactory(initialStateProvider, interactorProvider);
    }

    /**
     * A null result from the module method is turned into an exception, so a store is always
     * returned.
     */
    public static StateStore<OnlineUiState, ScreenEvent> stateProducer(OnlineUiState initialState, OnlineInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.stateProducer(initialState, interactor));
    }
}
