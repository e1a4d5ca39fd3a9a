/*
 * Dagger factory for DebitCardRepository. get() resolves the Baly network API service from its
 * provider and builds the repository through FinancialDiModule.debitCardRepository.
 */
package app.core;

import cab.snapp.driver.financial.units.debitcard.network.BalyNetworkDebitCardApiService;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DebitCardRepositoryFactory
  implements dagger.internal.Factory<DebitCardRepository>
{
  public final javax.inject.Provider<BalyNetworkDebitCardApiService> serviceProvider;
  
  public DebitCardRepositoryFactory(javax.inject.Provider<BalyNetworkDebitCardApiService> paramProvider)
  {
    serviceProvider = paramProvider;
  }
  
  public static DebitCardRepositoryFactory create(javax.inject.Provider<BalyNetworkDebitCardApiService> paramProvider)
  {
    return new DebitCardRepositoryFactory(paramProvider);
  }
  
  /**
   * Callers that already hold a service can use this static helper directly;
   * checkNotNullFromProvides throws if the module method returns null.
   */
  public static DebitCardRepository debitCardRepository(BalyNetworkDebitCardApiService paramBalyNetworkDebitCardApiService)
  {
    return Preconditions.checkNotNullFromProvides(FinancialDiModule.debitCardRepository(paramBalyNetworkDebitCardApiService));
  }
  
  @Override
  public DebitCardRepository get()
  {
    return debitCardRepository(serviceProvider.get());
  }
}
