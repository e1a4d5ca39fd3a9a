/*
 * Creates the support data provider by passing the config manager API to its constructor. The
 * config provider is resolved on each get(), and every call builds a separate instance.
 */
package app.core;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Support unit: a new SupportDataProvider (its other members are injected afterwards).
 */
public final class SupportDataProviderFactory implements Factory<SupportDataProvider> {
  public final Provider<ConfigManagerApi> configManagerApiProvider;

  public SupportDataProviderFactory(Provider<ConfigManagerApi> configManagerApiProvider) {
    this.configManagerApiProvider = configManagerApiProvider;
  }

  @Override
  public SupportDataProvider get() {
    return newInstance(configManagerApiProvider.get());
  }

  public static SupportDataProviderFactory create(Provider<ConfigManagerApi> configManagerApiProvider) {
    return new SupportDataProviderFactory(configManagerApiProvider);
  }

  /**
   * Static entry point that builds the data provider from a config manager API that has already
   * been resolved, bypassing the provider.
   */
  public static SupportDataProvider newInstance(ConfigManagerApi configManagerApi) {
    return new SupportDataProvider(configManagerApi);
  }
}
