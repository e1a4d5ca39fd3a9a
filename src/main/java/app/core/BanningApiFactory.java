/*
 * Dagger factory for the banning network service. Each get() takes a fresh ServiceBuilder from the
 * injected provider and passes it to ComponentModule.banningApi.
 */
package app.core;

import cab.snapp.driver.banning.network.BalyNetworkBanningApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BanningApiFactory implements Factory<BalyNetworkBanningApiService> {
  public final Provider<ServiceBuilder> serviceProvider;

  public BanningApiFactory(Provider<ServiceBuilder> service) {
    this.serviceProvider = service;
  }

  @Override
  public BalyNetworkBanningApiService get() {
    return banningApi(serviceProvider.get());
  }

  public static BanningApiFactory create(Provider<ServiceBuilder> service) {
    return new BanningApiFactory(service);
  }

  public static BalyNetworkBanningApiService banningApi(ServiceBuilder service) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service is not
    // handed to the graph.
    return Preconditions.checkNotNullFromProvides(ComponentModule.banningApi(service));
  }
}
