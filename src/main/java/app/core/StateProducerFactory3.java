/*
 * Dagger factory for the detail screen's state producer. get() resolves the UI state and the
 * presenter from their providers and passes them to DetailScreenModule.stateProducer. The static
 * stateProducer helper then checks the result with Preconditions.checkNotNullFromProvides.
 */
package app.core;

import javax.inject.Provider;

public final class StateProducerFactory3 implements Factory<StateProducer<DetailUiState, Event>> {
  public final Provider<DetailUiState> uiStateProvider;

  public final Provider<DetailPresenter> presenterProvider;

  public StateProducerFactory3(Provider<DetailUiState> uiStateProvider,
      Provider<DetailPresenter> presenterProvider) {
    this.uiStateProvider = uiStateProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StateProducer<DetailUiState, Event> get() {
    // Both providers are asked again on each call, and no producer is cached in this factory.
    return stateProducer(uiStateProvider.get(), presenterProvider.get());
  }

  public static StateProducerFactory3 create(Provider<DetailUiState> uiStateProvider,
      Provider<DetailPresenter> presenterProvider) {
    return new StateProducerFactory3(uiStateProvider, presenterProvider);
  }

  public static StateProducer<DetailUiState, Event> stateProducer(DetailUiState uiState,
      DetailPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(DetailScreenModule.stateProducer(uiState, presenter));
  }
}
