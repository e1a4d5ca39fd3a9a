/*
 * A Dagger factory that builds a RemoteRepository from three providers. get asks each provider for
 * a value on every call and passes the values in constructor order to newInstance, so every call
 * yields a new RemoteRepository and any caching depends on the providers. create and newInstance
 * let callers build the factory or the repository without calling a constructor.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RemoteRepositoryFactory implements Factory<RemoteRepository> {
  public final Provider<ResourceStringProvider> tokenStoreProvider;

  public final Provider<AppMetricaTracker> apiClientProvider;

  /**
   * The wildcard accepts a provider of any AnalyticsConfigurator subtype.
   */
  public final Provider<? extends AnalyticsConfigurator> analyticsProvider;

  public RemoteRepositoryFactory(Provider<ResourceStringProvider> tokenStoreProvider,
      Provider<AppMetricaTracker> apiClientProvider,
      Provider<? extends AnalyticsConfigurator> analyticsProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.apiClientProvider = apiClientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RemoteRepository get() {
    return newInstance(tokenStoreProvider.get(), apiClientProvider.get(), analyticsProvider.get());
  }

  public static RemoteRepositoryFactory create(
      Provider<ResourceStringProvider> tokenStoreProvider,
      Provider<AppMetricaTracker> apiClientProvider,
      Provider<? extends AnalyticsConfigurator> analyticsProvider) {
    return new RemoteRepositoryFactory(tokenStoreProvider, apiClientProvider, analyticsProvider);
  }

  public static RemoteRepository newInstance(ResourceStringProvider tokenStore,
      AppMetricaTracker apiClient, AnalyticsConfigurator analytics) {
    return new RemoteRepository(tokenStore, apiClient, analytics);
  }
}
