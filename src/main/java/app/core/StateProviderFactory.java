/*
 * get() takes a new initial state and interactor from the providers and passes them to the static
 * stateProducer, which forwards them to SupportHomeModule.stateProducer. Because get() asks both
 * providers on each call, what it returns depends on whether they hand back shared instances.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Support unit: the state store from SupportHomeModule.stateProducer(initial state, interactor).
 */
public final class StateProviderFactory implements Factory<StateStore<SupportUiState, SupportEvent>> {
  public final Provider<SupportUiState> initialStateProvider;
  public final Provider<SupportInteractor> interactorProvider;

  public StateProviderFactory(Provider<SupportUiState> initialStateProvider, Provider<SupportInteractor> interactorProvider) {
    this.initialStateProvider = initialStateProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StateStore<SupportUiState, SupportEvent> get() {
    return stateProducer(initialStateProvider.get(), interactorProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get() is called.
   */
  public static StateProviderFactory create(Provider<SupportUiState> initialStateProvider, Provider<SupportInteractor> interactorProvider) {
    return new StateProviderFactory(initialStateProvider, interactorProvider);
  }

  /**
   * Callers can also use this without providers; a null from SupportHomeModule.stateProducer makes
   * checkNotNullFromProvides throw NullPointerException instead of returning null.
   */
  public static StateStore<SupportUiState, SupportEvent> stateProducer(SupportUiState initialState, SupportInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(SupportHomeModule.stateProducer(initialState, interactor));
  }
}
