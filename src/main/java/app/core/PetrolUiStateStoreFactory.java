/*
 * Every get() reads the initial state and the interactor from the two providers again and builds a
 * store from them; a null result from the module method throws instead of being returned.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the petrol unit's state store through ComposableModule.stateProducer. */
public final class PetrolUiStateStoreFactory implements Factory<StateStore<PetrolUiState, FormEvent>> {
    private final Provider<PetrolUiState> initialStateProvider;
    private final Provider<PetrolUserInfoInteractor> interactorProvider;

    public PetrolUiStateStoreFactory(Provider<PetrolUiState> initialStateProvider, Provider<PetrolUserInfoInteractor> interactorProvider) {
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * The interactor provider arrives raw and is accepted unchecked, which the annotation
     * silences; its element type is checked only when get() passes the value on.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static PetrolUiStateStoreFactory create(Provider<PetrolUiState> initialStateProvider, Provider interactorProvider) {
        return new PetrolUiStateStoreFactory(initialStateProvider, interactorProvider);
    }

    @Override
    public StateStore<PetrolUiState, FormEvent> get() {
        return Preconditions.checkNotNullFromProvides(ComposableModule.stateProducer(initialStateProvider.get(), interactorProvider.get()));
    }
}
