/*
 * Dagger factory that builds a BalyNetworkDesiredDestinationMainApiService. Each get call fetches
 * a ServiceBuilder from the stored provider and passes it to ApiModule.desiredDestinationMainApi.
 * The create method and the static builder method let callers get the same result without holding
 * an instance.
 */
package app.core;

import cab.snapp.driver.desireddestination.units.main.network.BalyNetworkDesiredDestinationMainApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesiredDestinationApiFactory implements Factory<BalyNetworkDesiredDestinationMainApiService> {
  public final Provider<ServiceBuilder> apiProvider;

  public DesiredDestinationApiFactory(Provider<ServiceBuilder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BalyNetworkDesiredDestinationMainApiService get() {
    return desiredDestinationMainApi(apiProvider.get());
  }

  public static DesiredDestinationApiFactory create(Provider<ServiceBuilder> apiProvider) {
    return new DesiredDestinationApiFactory(apiProvider);
  }

  public static BalyNetworkDesiredDestinationMainApiService desiredDestinationMainApi(
      ServiceBuilder api) {
    // Throws if the module method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(ApiModule.desiredDestinationMainApi(api));
  }
}
