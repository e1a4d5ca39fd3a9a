/*
 * Dagger members injector for PerformanceReportDataProvider: it holds one Provider per dependency
 * and, in injectMembers, calls get on each and writes the result into the matching field of the
 * given instance. The static create factory builds an injector from the four providers, and each
 * static inject method sets one field from a value the caller already holds, without going through
 * any provider.
 */
package app.core;

import cab.snapp.driver.performancereport.units.performancereport.network.BalyNetworkPerformanceReportApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceReportInjector implements MembersInjector<PerformanceReportDataProvider> {
  /**
   * Providers are queried on each injectMembers call, so whether injected objects are shared
   * between instances depends on each provider's own scope.
   */
  public final Provider<PerformanceReportHolder> performanceReportRepositoryProvider;

  public final Provider<BalyNetworkPerformanceReportApiService> performanceReportApiServiceProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<KeyValueStorage> sharedPreferencesProvider;

  /**
   * Only stores the providers; no dependency is obtained until injectMembers runs.
   */
  public PerformanceReportInjector(Provider<PerformanceReportHolder> performanceReportRepositoryProvider, Provider<BalyNetworkPerformanceReportApiService> performanceReportApiServiceProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<KeyValueStorage> sharedPreferencesProvider) {  
    this.performanceReportRepositoryProvider = performanceReportRepositoryProvider;
    this.performanceReportApiServiceProvider = performanceReportApiServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PerformanceReportDataProvider> create(Provider<PerformanceReportHolder> performanceReportRepositoryProvider, Provider<BalyNetworkPerformanceReportApiService> performanceReportApiServiceProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<KeyValueStorage> sharedPreferencesProvider) {  
      return new PerformanceReportInjector(performanceReportRepositoryProvider, performanceReportApiServiceProvider, profileRepositoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PerformanceReportDataProvider instance) {  
    // Fields are assigned in this order; if a provider's get throws, the fields set before it keep
    // their new values and the later ones are left untouched.
    instance.performanceReportRepository = performanceReportRepositoryProvider.get();
    instance.performanceReportApiService = performanceReportApiServiceProvider.get();
    instance.profileRepository = profileRepositoryProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Sets only this field, for callers that assign dependencies one at a time.
   */
  public static void injectPerformanceReportRepository(PerformanceReportDataProvider instance, PerformanceReportHolder performanceReportRepository) {    instance.performanceReportRepository = performanceReportRepository;
  }

  /**
   * Sets the API service field directly from the given value.
   */
  public static void injectPerformanceReportApiService(PerformanceReportDataProvider instance, BalyNetworkPerformanceReportApiService performanceReportApiService) {    instance.performanceReportApiService = performanceReportApiService;
  }

  /**
   * Sets the profile repository field directly from the given value.
   */
  public static void injectProfileRepository(PerformanceReportDataProvider instance, ProfileRepository profileRepository) {    instance.profileRepository = profileRepository;
  }

  /**
   * Sets the key-value storage field directly from the given value.
   */
  public static void injectSharedPreferences(PerformanceReportDataProvider instance, KeyValueStorage sharedPreferences) {    instance.sharedPreferences = sharedPreferences;
  }
}
