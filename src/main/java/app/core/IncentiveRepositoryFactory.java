/*
 * Dagger factory for IncentiveRepository. Each get call pulls a fresh API service from the
 * injected provider and passes it to IncentiveModule.getIncentiveRepository, so any scoping or
 * reuse depends on the provider and the module. The static helper lets generated code build the
 * repository from an existing service, and both paths reject a null result.
 */
package app.core;

import cab.snapp.driver.incentive.units.incentive.network.BalyNetworkIncentiveApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncentiveRepositoryFactory implements Factory<IncentiveRepository> {
  public final Provider<BalyNetworkIncentiveApiService> serviceProvider;

  public IncentiveRepositoryFactory(Provider<BalyNetworkIncentiveApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static IncentiveRepositoryFactory create(
      Provider<BalyNetworkIncentiveApiService> serviceProvider) {
    return new IncentiveRepositoryFactory(serviceProvider);
  }

  public static IncentiveRepository getIncentiveRepository(BalyNetworkIncentiveApiService service) {
    // Throws a NullPointerException if the module returns null, so a null repository is never
    // injected.
    return Preconditions.checkNotNullFromProvides(IncentiveModule.getIncentiveRepository(service));
  }

  @Override
  public IncentiveRepository get() {
    return getIncentiveRepository(serviceProvider.get());
  }
}
