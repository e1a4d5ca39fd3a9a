/*
 * Dagger factory that builds the debit-card network service. It pulls a ServiceBuilder from its
 * provider and passes it to FinancialDiModule.debitCardApi. A null result is rejected by
 * checkNotNullFromProvides.
 */
package app.core;

import cab.snapp.driver.financial.units.debitcard.network.BalyNetworkDebitCardApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DebitCardApiFactory implements Factory<BalyNetworkDebitCardApiService> {
    public final Provider<ServiceBuilder> retrofitProvider;

    public DebitCardApiFactory(Provider<ServiceBuilder> provider) {
        this.retrofitProvider = provider;
    }

    public static DebitCardApiFactory create(Provider<ServiceBuilder> provider) {
        return new DebitCardApiFactory(provider);
    }

    public static BalyNetworkDebitCardApiService debitCardApi(ServiceBuilder serviceBuilder) {
        return Preconditions.checkNotNullFromProvides(FinancialDiModule.debitCardApi(serviceBuilder));
    }

    /**
     * A fresh ServiceBuilder is requested from the provider each time get is called.
     */
    public final BalyNetworkDebitCardApiService get() {
        return debitCardApi(this.retrofitProvider.get());
    }
}
