/*
 * Supplies the next-ride state store to Dagger. get() takes the initial UI state and the presenter
 * from their providers and passes both to NextRideModule.stateProducer, whose result is the store
 * of NextRideUiState and ScreenEvent.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory for NextRideModule.stateProducer(...): the unit's state store. */
public final class NextRideStateFactory implements Factory<StateStore<NextRideUiState, ScreenEvent>> {
    private final Provider<NextRideUiState> initialStateProvider;
    private final Provider<NextRidePresenter> interactorProvider;

    public NextRideStateFactory(Provider<NextRideUiState> initialStateProvider, Provider<NextRidePresenter> interactorProvider) {
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public StateStore<NextRideUiState, ScreenEvent> get() {
        // Nothing is cached here: both providers are asked again on every call, and any scoping is
        // up to them.
        return stateProducer(initialStateProvider.get(), interactorProvider.get());
    }

    public static NextRideStateFactory create(Provider<NextRideUiState> initialStateProvider, Provider<NextRidePresenter> interactorProvider) {
        return new NextRideStateFactory(initialStateProvider, interactorProvider);
    }

    public static StateStore<NextRideUiState, ScreenEvent> stateProducer(NextRideUiState initialState, NextRidePresenter interactor) {
        // A null from the module throws instead of being returned.
        return Preconditions.checkNotNullFromProvides(NextRideModule.stateProducer(initialState, interactor));
    }
}
