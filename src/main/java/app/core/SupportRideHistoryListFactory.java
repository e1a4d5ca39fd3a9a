/*
 * Dagger factory that builds a RideHistoryDataProvider with its no-argument constructor and then
 * injects the API service into it.
 */
package app.core;

import cab.snapp.driver.support.units.supportRideHistoryList.network.BalyNetworkSupportRideHistoryListApiService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SupportRideHistoryListFactory implements Factory<RideHistoryDataProvider> {
  public final Provider<BalyNetworkSupportRideHistoryListApiService> apiServiceProvider;

  public SupportRideHistoryListFactory(
      Provider<BalyNetworkSupportRideHistoryListApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RideHistoryDataProvider get() {
    RideHistoryDataProvider instance = newInstance();
    // Member injection runs after construction, and every get makes a fresh instance with a fresh
    // provider lookup.
    SupportRideHistoryListInjector.injectSupportRideHistoryListApiService(instance, apiServiceProvider.get());
    return instance;
  }

  public static SupportRideHistoryListFactory create(
      Provider<BalyNetworkSupportRideHistoryListApiService> apiServiceProvider) {
    return new SupportRideHistoryListFactory(apiServiceProvider);
  }

  public static RideHistoryDataProvider newInstance() {
    // Returns an instance without the API service injected; direct callers must inject it
    // themselves.
    return new RideHistoryDataProvider();
  }
}
