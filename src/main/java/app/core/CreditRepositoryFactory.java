/*
 * Dagger factory that builds a CreditRepository from a credit API service and a ConfigManagerApi.
 * get pulls both values from their providers on every call and hands them to the static
 * getCreditRepository. That method delegates construction to DashboardModule and rejects a null
 * result. create simply wraps the two providers.
 */
package app.core;

import cab.snapp.driver.financial.repositories.network.BalyNetworkCreditApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditRepositoryFactory implements Factory<CreditRepository> {
  public final Provider<BalyNetworkCreditApiService> creditApiServiceProvider;

  public final Provider<ConfigManagerApi> dependencyProvider;

  public CreditRepositoryFactory(
      Provider<BalyNetworkCreditApiService> creditApiServiceProvider,
      Provider<ConfigManagerApi> dependencyProvider) {
    this.creditApiServiceProvider = creditApiServiceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CreditRepository get() {
    return getCreditRepository(creditApiServiceProvider.get(), dependencyProvider.get());
  }

  public static CreditRepositoryFactory create(
      Provider<BalyNetworkCreditApiService> creditApiServiceProvider,
      Provider<ConfigManagerApi> dependencyProvider) {
    return new CreditRepositoryFactory(creditApiServiceProvider, dependencyProvider);
  }

  public static CreditRepository getCreditRepository(BalyNetworkCreditApiService creditApiService,
      ConfigManagerApi dependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(DashboardModule.getCreditRepository(creditApiService, dependency));
  }
}
