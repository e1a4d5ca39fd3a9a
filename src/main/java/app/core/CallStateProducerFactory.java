/*
 * Builds a StateStore on each get by taking a CallUiState and a CallInteractor from their
 * providers and passing them to CallModule.stateProducer. checkNotNullFromProvides makes a null
 * result fail instead of being handed out.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CallStateProducerFactory implements dagger.internal.Factory<StateStore<CallUiState, CallUiEvent>> {
    public final Provider<CallUiState> uiStateProvider;
    public final Provider<CallInteractor> interactorProvider;

    public CallStateProducerFactory(Provider<CallUiState> provider, Provider<CallInteractor> provider2) {
        this.uiStateProvider = provider;
        this.interactorProvider = provider2;
    }

    public static CallStateProducerFactory create(Provider<CallUiState> uiState, Provider<CallInteractor> interactor) {
        return new CallStateProducerFactory(uiState, interactor);
    }

    public static StateStore<CallUiState, CallUiEvent> stateProducer(CallUiState uiState,
            CallInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(CallModule.stateProducer(uiState, interactor));
    }

    @Override public StateStore<CallUiState, CallUiEvent> get() {
        return stateProducer(uiStateProvider.get(), interactorProvider.get());
    }
}
