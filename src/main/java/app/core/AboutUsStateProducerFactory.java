/*
 * Dagger factory that yields a StateStore for the about-us screen. get() takes a fresh value from
 * each provider on every call and passes them, with the module, to the static stateProducer, which
 * calls the module's stateProducer. create() is the static way to build the factory from the
 * module and the two providers.
 */
package app.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsStateProducerFactory implements Factory<StateStore<AboutUsUiState, AboutUsEvent>> {
  public final AboutUsModule module;

  public final Provider<AboutUsUiState> contextProvider;

  public final Provider<AboutUsView> configProvider;

  public AboutUsStateProducerFactory(
      AboutUsModule module,
      Provider<AboutUsUiState> contextProvider,
      Provider<AboutUsView> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public StateStore<AboutUsUiState, AboutUsEvent> get() {
    return stateProducer(module, contextProvider.get(), configProvider.get());
  }

  public static AboutUsStateProducerFactory create(
      AboutUsModule module,
      Provider<AboutUsUiState> contextProvider,
      Provider<AboutUsView> configProvider) {
    return new AboutUsStateProducerFactory(module, contextProvider, configProvider);
  }

  public static StateStore<AboutUsUiState, AboutUsEvent> stateProducer(AboutUsModule instance, AboutUsUiState context, AboutUsView config) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null store.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.stateProducer(context, config));
  }
}
