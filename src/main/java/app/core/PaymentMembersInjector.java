/*
 * Fills the debitCardRepository and ibanRepository fields of a PaymentMethodsViewModel from two
 * Providers. create just builds the injector. The static setters assign one field directly,
 * without a Provider.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMembersInjector implements MembersInjector<PaymentMethodsViewModel> {
    public final Provider<DebitCardRepository> debitCardRepositoryProvider;
    public final Provider<IbanRepository> ibanRepositoryProvider;

    public PaymentMembersInjector(Provider<DebitCardRepository> debitCardRepositoryProvider, Provider<IbanRepository> ibanRepositoryProvider) {
        this.debitCardRepositoryProvider = debitCardRepositoryProvider;
        this.ibanRepositoryProvider = ibanRepositoryProvider;
    }

    public static MembersInjector<PaymentMethodsViewModel> create(Provider<DebitCardRepository> debitCardRepositoryProvider, Provider<IbanRepository> ibanRepositoryProvider) {
        return new PaymentMembersInjector(debitCardRepositoryProvider, ibanRepositoryProvider);
    }

    public static void injectDebitCardRepository(PaymentMethodsViewModel instance, DebitCardRepository debitCardRepository) {
        instance.debitCardRepository = debitCardRepository;
    }

    public static void injectIbanRepository(PaymentMethodsViewModel instance, IbanRepository ibanRepository) {
        instance.ibanRepository = ibanRepository;
    }

    @Override
    public void injectMembers(PaymentMethodsViewModel instance) {
        // Each provider's get() runs on every injection, so whether instances are shared depends
        // on how the providers are scoped.
        injectDebitCardRepository(instance, this.debitCardRepositoryProvider.get());
        injectIbanRepository(instance, this.ibanRepositoryProvider.get());
    }
}
