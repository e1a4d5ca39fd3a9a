package app.core;

import javax.inject.Provider;

/**
 * Factory for the subcategory detail state producer; SupportUnitsModule does the wiring.
 */
public final class DriverStateProducerFactory implements Factory<StateProducer<SupportSubcategoryDetailUiState, UiState2>> {
  public final Provider<SupportSubcategoryDetailUiState> stateProvider;

  public final Provider<SupportSubcategoryDetailPresenter> stateDataProvider;

  public DriverStateProducerFactory(
      Provider<SupportSubcategoryDetailUiState> stateProvider,
      Provider<SupportSubcategoryDetailPresenter> stateDataProvider) {
    this.stateProvider = stateProvider;
    this.stateDataProvider = stateDataProvider;
  }

  @Override
  public StateProducer<SupportSubcategoryDetailUiState, UiState2> get() {
    // Both providers are resolved on every get(), so their scoping decides how often instances are
    // reused.
    return stateProducer(stateProvider.get(), stateDataProvider.get());
  }

  public static DriverStateProducerFactory create(
      Provider<SupportSubcategoryDetailUiState> stateProvider,
      Provider<SupportSubcategoryDetailPresenter> stateDataProvider) {
    return new DriverStateProducerFactory(stateProvider, stateDataProvider);
  }

  public static StateProducer<SupportSubcategoryDetailUiState, UiState2> stateProducer(
      SupportSubcategoryDetailUiState state, SupportSubcategoryDetailPresenter stateData) {
    // Throws if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(SupportUnitsModule.stateProducer(state, stateData));
  }
}
