/*
 * A Dagger factory holding the module, an initial-state provider and an interactor provider.
 * Nothing is cached, so repeated get() calls ask the module again.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component factory: each get() asks ProvidersModule.stateProducer for a StateStore<RootUiState, RootEvent>, with fresh values from the providers.
 */
public final class RootStateProducerFactory implements Factory<StateStore<RootUiState, RootEvent>> {
    private final ProvidersModule module;
    private final Provider<? extends RootUiState> initialStateProvider;
    private final Provider<? extends RootInteractor> interactorProvider;

    public RootStateProducerFactory(ProvidersModule module, Provider<? extends RootUiState> initialStateProvider, Provider<? extends RootInteractor> interactorProvider) {
        this.module = module;
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public StateStore<RootUiState, RootEvent> get() {
        // The initial state is read before the interactor. A null store from the module throws
        // here.
        return Preconditions.checkNotNullFromProvides(module.stateProducer(initialStateProvider.get(), interactorProvider.get()));
    }

    /**
     * It only forwards to the constructor.
     */
    public static RootStateProducerFactory create(ProvidersModule module, Provider<? extends RootUiState> initialStateProvider, Provider<? extends RootInteractor> interactorProvider) {
        return new RootStateProducerFactory(module, initialStateProvider, interactorProvider);
    }
}
