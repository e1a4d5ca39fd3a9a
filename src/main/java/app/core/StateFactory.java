/*
 * Dagger factory for the in-ride state store. Each get() asks both providers again and passes the
 * initial state and interactor to InRideModule.stateProducer. checkNotNullFromProvides throws
 * NullPointerException if that call returns null.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory for InRideModule.stateProducer: a new state store on each get(). */
public final class StateFactory implements Factory<StateStore<InRideUiState, InRideIntent>> {
    public final Provider<InRideUiState> initialStateProvider;
    public final Provider<InRideInteractor> interactorProvider;

    public StateFactory(Provider<InRideUiState> initialStateProvider, Provider<InRideInteractor> interactorProvider) {
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    public static StateFactory create(Provider<InRideUiState> initialStateProvider, Provider<InRideInteractor> interactorProvider) {
        return new StateFactory(initialStateProvider, interactorProvider);
    }

    @Override
    public StateStore<InRideUiState, InRideIntent> get() {
        // The initial state is fetched before the interactor, because Java evaluates arguments
        // left to right.
        return Preconditions.checkNotNullFromProvides(InRideModule.stateProducer(initialStateProvider.get(), interactorProvider.get()));
    }
}
