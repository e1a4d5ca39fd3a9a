/*
 * Each get() pulls an initial state and the interactor from their providers, in that order, and
 * passes both to ShiftProviders.stateProducer. A null store throws instead of reaching the
 * consumer. The factory keeps no value between calls.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/** Dagger factory for ShiftProviders.stateProducer: the shift core state store. */
public final class ShiftCoreUiStateFactory implements Factory<StateStore<ShiftCoreUiState, ShiftCoreUiEvent>> {
    /**
     * This provider is resolved on every get(), so each store starts from whatever state it yields
     * at that moment.
     */
    private final Provider<ShiftCoreUiState> initialStateProvider;
    private final Provider<ShiftCoreInteractor> interactorProvider;

    public ShiftCoreUiStateFactory(Provider<ShiftCoreUiState> initialStateProvider, Provider<ShiftCoreInteractor> interactorProvider) {
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    public static ShiftCoreUiStateFactory create(Provider<ShiftCoreUiState> initialStateProvider, Provider<ShiftCoreInteractor> interactorProvider) {
        return new ShiftCoreUiStateFactory(initialStateProvider, interactorProvider);
    }

    @Override
    public StateStore<ShiftCoreUiState, ShiftCoreUiEvent> get() {
        return Preconditions.checkNotNullFromProvides(ShiftProviders.stateProducer(initialStateProvider.get(), interactorProvider.get()));
    }
}
