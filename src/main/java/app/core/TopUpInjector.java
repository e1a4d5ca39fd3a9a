/*
 * Injects the three dependencies of the top-up data provider. injectMembers takes one value from
 * each provider per call and hands it to a static setter that writes the matching field directly.
 * The static setters can also be called alone, and they compile only because the target's fields
 * are writable from this package.
 */
package app.core;

import cab.snapp.driver.financial.units.topup.network.BalyNetworkTopUpApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpInjector implements dagger.MembersInjector<TopUpDataProvider> {
    public final Provider<PaymentEntityHolder> paymentRepositoryProvider;
    public final Provider<CreditRepository> creditRepositoryProvider;
    public final Provider<BalyNetworkTopUpApiService> topUpApiServiceProvider;

    /**
     * The constructor and create take the API service first, then payment, then credit, which
     * differs from the field order. Each provider has a different type, so swapping two of them
     * fails to compile.
     */
    public TopUpInjector(Provider<BalyNetworkTopUpApiService> topUpApiServiceProvider, Provider<PaymentEntityHolder> paymentRepositoryProvider, Provider<CreditRepository> creditRepositoryProvider) {
        this.topUpApiServiceProvider = topUpApiServiceProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.creditRepositoryProvider = creditRepositoryProvider;
    }

    public static MembersInjector<TopUpDataProvider> create(Provider<BalyNetworkTopUpApiService> provider, Provider<PaymentEntityHolder> provider2, Provider<CreditRepository> provider3) {
        return new TopUpInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(TopUpDataProvider dataProvider) {
        // Providers are queried in this order: API service, payment, credit. If one throws, the
        // fields set before it stay set.
        TopUpInjector.injectTopUpApiService(dataProvider, this.topUpApiServiceProvider.get());
        TopUpInjector.injectPaymentRepository(dataProvider, this.paymentRepositoryProvider.get());
        TopUpInjector.injectCreditRepository(dataProvider, this.creditRepositoryProvider.get());
    }

    public static void injectTopUpApiService(TopUpDataProvider instance, BalyNetworkTopUpApiService topUpApiService) {
        instance.topUpApiService = topUpApiService;
    }

    public static void injectPaymentRepository(TopUpDataProvider topUpDataProvider, PaymentEntityHolder paymentRepository) {
        topUpDataProvider.paymentRepository = paymentRepository;
    }

    public static void injectCreditRepository(TopUpDataProvider instance, CreditRepository creditRepository) {
        instance.creditRepository = creditRepository;
    }
}
