/*
 * Provides the desired-destination StateStore by handing a ui state and an interactor to
 * ApiModule.stateProducer and rejecting a null result.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory. Each get() takes a fresh ui state and interactor and builds a new store through
 * ApiModule.
 */
public final class DesiredDestinationMainStateProducerFactory implements Factory<StateStore<DesiredDestinationMainUiState, FavoritePlaceEvent>> {
  public final Provider<DesiredDestinationMainUiState> uiStateProvider;

  public final Provider<DesiredDestinationMainInteractor> interactorProvider;

  public DesiredDestinationMainStateProducerFactory(Provider<DesiredDestinationMainUiState> uiStateProvider,
      Provider<DesiredDestinationMainInteractor> interactorProvider) {
    this.uiStateProvider = uiStateProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StateStore<DesiredDestinationMainUiState, FavoritePlaceEvent> get() {
    // The ui state is resolved before the interactor, since Java evaluates arguments left to
    // right.
    return stateProducer(uiStateProvider.get(), interactorProvider.get());
  }

  /**
   * Static factory equivalent to the constructor; the providers are stored, not called, until
   * get() runs.
   */
  public static DesiredDestinationMainStateProducerFactory create(
      Provider<DesiredDestinationMainUiState> uiStateProvider,
      Provider<DesiredDestinationMainInteractor> interactorProvider) {
    return new DesiredDestinationMainStateProducerFactory(uiStateProvider, interactorProvider);
  }

  /**
   * Usable without a factory; checkNotNullFromProvides throws a NullPointerException if
   * ApiModule.stateProducer returns null, so callers never receive a null store.
   */
  public static StateStore<DesiredDestinationMainUiState, FavoritePlaceEvent> stateProducer(
      DesiredDestinationMainUiState uiState, DesiredDestinationMainInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ApiModule.stateProducer(uiState, interactor));
  }
}
