/*
 * Builds the cash adjustment state store by taking a UI state and an interactor from two providers
 * and passing them to the module's stateProducer. This factory holds no cache, so each get()
 * builds a new store. The component wraps it in DoubleCheck, and so builds the store once and
 * reuses it.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashAdjustmentStateProducerFactory implements Factory<StateStore<CashAdjustmentUiState, PriceEvent>> {
  /**
   * Supplies the initial state that the store is seeded with.
   */
  public final Provider<CashAdjustmentUiState> uiStateProvider;

  /**
   * Supplies the interactor whose presenter scope the store runs in.
   */
  public final Provider<CashAdjustmentInteractor> interactorProvider;

  public CashAdjustmentStateProducerFactory(Provider<CashAdjustmentUiState> uiStateProvider,
      Provider<CashAdjustmentInteractor> interactorProvider) {
    this.uiStateProvider = uiStateProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StateStore<CashAdjustmentUiState, PriceEvent> get() {
    // Both inputs are fetched on every get(), so separate calls may build separate stores.
    return stateProducer(uiStateProvider.get(), interactorProvider.get());
  }

  /**
   * create only stores the two providers; neither one is resolved until get() is called.
   */
  public static CashAdjustmentStateProducerFactory create(Provider<CashAdjustmentUiState> uiStateProvider,
      Provider<CashAdjustmentInteractor> interactorProvider) {
    return new CashAdjustmentStateProducerFactory(uiStateProvider, interactorProvider);
  }

  /**
   * Throws instead of returning null, so a StateStore from get() is never null.
   */
  public static StateStore<CashAdjustmentUiState, PriceEvent> stateProducer(
      CashAdjustmentUiState initialState, CashAdjustmentInteractor executor) {
    return Preconditions.checkNotNullFromProvides(CashAdjustmentRouterBuilder.CashAdjustmentModule.stateProducer(initialState, executor));
  }
}
