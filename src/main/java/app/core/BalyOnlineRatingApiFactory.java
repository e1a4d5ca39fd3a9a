/*
 * Dagger factory that supplies the online rating network service: get() pulls a ServiceBuilder
 * from the injected provider and hands it to the static onlineRatingApi, which delegates to
 * RideProvidesModule.onlineRatingApi.
 */
package app.core;

import cab.snapp.driver.ride.units.online.network.BalyNetworkOnlineRatingApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalyOnlineRatingApiFactory implements Factory<BalyNetworkOnlineRatingApiService> {
  public final Provider<ServiceBuilder> apiProvider;

  public BalyOnlineRatingApiFactory(Provider<ServiceBuilder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BalyNetworkOnlineRatingApiService get() {
    return onlineRatingApi(apiProvider.get());
  }

  public static BalyOnlineRatingApiFactory create(Provider<ServiceBuilder> apiProvider) {
    return new BalyOnlineRatingApiFactory(apiProvider);
  }

  public static BalyNetworkOnlineRatingApiService onlineRatingApi(ServiceBuilder api) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() or
    // onlineRatingApi never receive null.
    return Preconditions.checkNotNullFromProvides(RideProvidesModule.onlineRatingApi(api));
  }
}
