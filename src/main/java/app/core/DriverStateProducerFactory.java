/*
 * Builds the StateStore for the support subcategory detail screen, with
 * SupportSubcategoryDetailUiState and SupportSubcategoryDetailEvent, by passing a UI state and a
 * SupportSubcategoryDetailInteractor to SupportUnitsModule.stateProducer. get() reads both
 * providers on every call, so this factory caches no store.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverStateProducerFactory implements Factory<StateStore<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent>> {
  public final Provider<SupportSubcategoryDetailUiState> stateProvider;

  /**
   * Despite its name, this provider yields the interactor, which becomes the second argument to
   * stateProducer.
   */
  public final Provider<SupportSubcategoryDetailInteractor> stateDataProvider;

  public DriverStateProducerFactory(
      Provider<SupportSubcategoryDetailUiState> stateProvider,
      Provider<SupportSubcategoryDetailInteractor> stateDataProvider) {
    this.stateProvider = stateProvider;
    this.stateDataProvider = stateDataProvider;
  }

  @Override
  public StateStore<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent> get() {
    // The state is read first and the interactor second, matching the parameter order of
    // stateProducer.
    return stateProducer(stateProvider.get(), stateDataProvider.get());
  }

  public static DriverStateProducerFactory create(
      Provider<SupportSubcategoryDetailUiState> stateProvider,
      Provider<SupportSubcategoryDetailInteractor> stateDataProvider) {
    return new DriverStateProducerFactory(stateProvider, stateDataProvider);
  }

  /**
   * checkNotNullFromProvides throws if SupportUnitsModule returns null, so a caller never receives
   * a null store.
   */
  public static StateStore<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent> stateProducer(
      SupportSubcategoryDetailUiState state, SupportSubcategoryDetailInteractor stateData) {
    return Preconditions.checkNotNullFromProvides(SupportUnitsModule.stateProducer(state, stateData));
  }
}
