/*
 * Turns the network service builder into the support API service. get() resolves the builder and
 * delegates to the static supportApi(), which calls SupportHomeModule.supportApi and rejects a
 * null result.
 */
package app.core;

import cab.snapp.driver.support.units.support.network.BalyNetworkSupportApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Support unit: builds BalyNetworkSupportApiService from the network service builder via SupportHomeModule.supportApi().
 */
public final class SupportApiServiceFactory implements Factory<BalyNetworkSupportApiService> {
  public final Provider<ServiceBuilder> networkServiceBuilderProvider;

  public SupportApiServiceFactory(Provider<ServiceBuilder> networkServiceBuilderProvider) {
    this.networkServiceBuilderProvider = networkServiceBuilderProvider;
  }

  @Override
  public BalyNetworkSupportApiService get() {
    return supportApi(networkServiceBuilderProvider.get());
  }

  public static SupportApiServiceFactory create(Provider<ServiceBuilder> networkServiceBuilderProvider) {
    return new SupportApiServiceFactory(networkServiceBuilderProvider);
  }

  /**
   * This method is static, so the service can be built from an existing builder without a
   * provider. Each call asks the module again, and nothing is cached here.
   */
  public static BalyNetworkSupportApiService supportApi(ServiceBuilder networkServiceBuilder) {
    return Preconditions.checkNotNullFromProvides(SupportHomeModule.supportApi(networkServiceBuilder));
  }
}
