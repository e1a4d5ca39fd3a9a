/*
 * Dagger factory that builds the IBAN screen's state store from two providers. On every call, get
 * pulls a UI state and an interactor from those providers. It then passes them to
 * IbanModule.stateProducer through the static helper, which can also be called directly with ready
 * values.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IbanStateProducerFactory implements Factory<StateStore<IbanUiState, IbanState>> {
    public final Provider<IbanUiState> uiStateProvider;
    public final Provider<IbanInteractor> interactorProvider;

    public IbanStateProducerFactory(Provider<IbanUiState> uiStateProvider, Provider<IbanInteractor> interactorProvider) {
        this.uiStateProvider = uiStateProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override // javax.inject.Provider
    public StateStore<IbanUiState, IbanState> get() {
        return stateProducer(this.uiStateProvider.get(), this.interactorProvider.get());
    }

    public static IbanStateProducerFactory create(Provider<IbanUiState> uiStateProvider, Provider<IbanInteractor> interactorProvider) {
        return new IbanStateProducerFactory(uiStateProvider, interactorProvider);
    }

    public static StateStore<IbanUiState, IbanState> stateProducer(IbanUiState uiState, IbanInteractor interactor) {
        // Throws Dagger's provides-null NullPointerException if the module returns null, so
        // callers never receive a null store.
        return Preconditions.checkNotNullFromProvides(IbanModule.stateProducer(uiState, interactor));
    }
}
