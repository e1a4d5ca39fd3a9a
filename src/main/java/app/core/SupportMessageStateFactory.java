/*
 * Dagger factory for the support message unit's state store, typed on SupportMessageUiState and
 * StateObserver events. get() resolves the initial UI state and the interactor, passes them to
 * SupportMessageModule.stateProducer and throws if null comes back.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The support message unit's state store (SupportMessageModule.stateProducer). */
public final class SupportMessageStateFactory implements Factory<StateStore<SupportMessageUiState, StateObserver>> {
    /**
     * StateObserver is the same event type that SupportMessagePresenterImpl sends for the back,
     * chat and call clicks.
     */
    private final Provider<SupportMessageUiState> initialStateProvider;
    private final Provider<SupportMessageInteractor> interactorProvider;

    public SupportMessageStateFactory(Provider<SupportMessageUiState> initialStateProvider, Provider<SupportMessageInteractor> interactorProvider) {
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    public static SupportMessageStateFactory create(Provider<SupportMessageUiState> initialStateProvider, Provider<SupportMessageInteractor> interactorProvider) {
        return new SupportMessageStateFactory(initialStateProvider, interactorProvider);
    }

    @Override
    public StateStore<SupportMessageUiState, StateObserver> get() {
        return Preconditions.checkNotNullFromProvides(SupportMessageModule.stateProducer(initialStateProvider.get(), interactorProvider.get()));
    }
}
