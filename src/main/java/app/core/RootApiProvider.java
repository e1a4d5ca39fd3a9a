/*
 * Dagger factory for the root API service. get() takes a ServiceBuilder from the provider and asks
 * the module's rootApi to build the service. The static helpers let callers create the factory or
 * build the service directly.
 */
package app.core;

import cab.snapp.driver.units.root.network.BalyNetworkRootApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootApiProvider implements Factory<BalyNetworkRootApiService> {
  public final ProvidersModule module;

  public final Provider<ServiceBuilder> retrofitProvider;

  public RootApiProvider(ProvidersModule module,
      Provider<ServiceBuilder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BalyNetworkRootApiService get() {
    return rootApi(module, retrofitProvider.get());
  }

  public static RootApiProvider create(ProvidersModule module,
      Provider<ServiceBuilder> retrofitProvider) {
    return new RootApiProvider(module, retrofitProvider);
  }

  public static BalyNetworkRootApiService rootApi(ProvidersModule instance,
      ServiceBuilder retrofit) {
    // checkNotNullFromProvides throws if the module's rootApi returns null, so get() never hands
    // out null.
    return Preconditions.checkNotNullFromProvides(instance.rootApi(retrofit));
  }
}
