/*
 * Dagger factory that builds an IbanRepository from a provided API service. On each get it asks
 * the provider for the service and passes it to FinancialDiModule.
 */
package app.core;

import cab.snapp.driver.financial.units.network.BalyNetworkIbanApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IbanRepositoryFactory implements Factory<IbanRepository> {
   public final Provider<BalyNetworkIbanApiService> provider;

   public IbanRepositoryFactory(Provider<BalyNetworkIbanApiService> provider) {
      this.provider = provider;
   }

   public static IbanRepositoryFactory create(Provider<BalyNetworkIbanApiService> provider) {
      return new IbanRepositoryFactory(provider);
   }

   public static IbanRepository ibanRepository(BalyNetworkIbanApiService balyIbanApi) {
      // If the module method returns null, this throws instead of handing null to the graph.
      return Preconditions.checkNotNullFromProvides(
         FinancialDiModule.ibanRepository(balyIbanApi)
      );
   }

   @Override
   public IbanRepository get() {
      return ibanRepository(this.provider.get());
   }
}
