/*
 * Injects the ride-history API service into a RideHistoryDataProvider by writing that object's
 * field directly. injectMembers draws one service from the provider per call and assigns it
 * through the static helper, which can also be called directly when a service is already at hand.
 */
package app.core;

import cab.snapp.driver.support.units.supportRideHistoryList.network.BalyNetworkSupportRideHistoryListApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportRideHistoryListInjector implements MembersInjector<RideHistoryDataProvider> {
  public final Provider<BalyNetworkSupportRideHistoryListApiService> apiServiceProvider;

  public SupportRideHistoryListInjector(
      Provider<BalyNetworkSupportRideHistoryListApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RideHistoryDataProvider> create(
      Provider<BalyNetworkSupportRideHistoryListApiService> apiServiceProvider) {
    return new SupportRideHistoryListInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(RideHistoryDataProvider instance) {
    // Each injection asks the provider again, so whether instances share one service depends on
    // that provider.
    injectSupportRideHistoryListApiService(instance, apiServiceProvider.get());
  }

  /**
   * Overwrites any value already in the field, and a null service is assigned as given.
   */
  public static void injectSupportRideHistoryListApiService(RideHistoryDataProvider instance,
      BalyNetworkSupportRideHistoryListApiService supportRideHistoryListApiService) {
    instance.supportRideHistoryListApiService = supportRideHistoryListApiService;
  }
}
