/*
 * Builds the banning state store, typed by BanningUiState and ActionEvent, by passing an initial
 * state and the presenter from their providers to ComponentModule.stateProducer; nothing is
 * cached, so each get() reads both providers again.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The banning unit's state store (ComponentModule.stateProducer). */
public final class BanningStateFactory implements Factory<StateStore<BanningUiState, ActionEvent>> {
    private final Provider<BanningUiState> initialStateProvider;
    private final Provider<BanningPresenter> presenterProvider;

    public BanningStateFactory(Provider<BanningUiState> initialStateProvider, Provider<BanningPresenter> presenterProvider) {
        this.initialStateProvider = initialStateProvider;
        this.presenterProvider = presenterProvider;
    }

    public static BanningStateFactory create(Provider<BanningUiState> initialStateProvider, Provider<BanningPresenter> presenterProvider) {
        return new BanningStateFactory(initialStateProvider, presenterProvider);
    }

    @Override
    public StateStore<BanningUiState, ActionEvent> get() {
        // A null store from the module method fails here in checkNotNullFromProvides instead of
        // being returned.
        return Preconditions.checkNotNullFromProvides(ComponentModule.stateProducer(initialStateProvider.get(), presenterProvider.get()));
    }
}
