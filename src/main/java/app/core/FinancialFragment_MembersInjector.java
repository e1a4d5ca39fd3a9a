/*
 * Fills the service and repository fields of a FinancialDataProvider from seven Providers held by
 * the injector. injectMembers pulls one value from each Provider and hands it to the matching
 * static inject method, which only assigns the field. The static methods can also be called one at
 * a time, so a caller can set a single dependency without a full injector.
 */
package app.core;

import cab.snapp.driver.financial.repositories.network.BalyNetworkBikerWalletService;
import cab.snapp.driver.financial.units.financial.network.BalyNetworkFinancialApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancialFragment_MembersInjector implements MembersInjector<FinancialDataProvider> {
    /**
     * Fields are declared alphabetically, but the constructor takes them in another order, so when
     * adding a dependency, match constructor positions rather than field order.
     */
    public final Provider<BalyNetworkBikerWalletService> bikerWalletServiceProvider;
    public final Provider<CreditRepository> creditRepositoryProvider;
    public final Provider<DebitCardRepository> debitCardRepositoryProvider;
    public final Provider<BalyNetworkFinancialApiService> financialApiServiceProvider;
    public final Provider<IbanRepository> ibanRepositoryProvider;
    public final Provider<ProfileRepository> profileRepositoryProvider;
    public final Provider<KeyValueStorage> sharedPreferencesProvider;

    /**
     * Parameters come in a fixed order: financial service, wallet service, profile, credit, debit
     * card, IBAN, then storage. create passes them through in that same order.
     */
    public FinancialFragment_MembersInjector(Provider<BalyNetworkFinancialApiService> provider, Provider<BalyNetworkBikerWalletService> provider2, Provider<ProfileRepository> provider3, Provider<CreditRepository> provider4, Provider<DebitCardRepository> provider5, Provider<IbanRepository> provider6, Provider<KeyValueStorage> provider7) {
        this.financialApiServiceProvider = provider;
        this.bikerWalletServiceProvider = provider2;
        this.profileRepositoryProvider = provider3;
        this.creditRepositoryProvider = provider4;
        this.debitCardRepositoryProvider = provider5;
        this.ibanRepositoryProvider = provider6;
        this.sharedPreferencesProvider = provider7;
    }

    /**
     * Returns the interface type, so callers depend only on MembersInjector and not on this class.
     */
    public static MembersInjector<FinancialDataProvider> create(Provider<BalyNetworkFinancialApiService> provider, Provider<BalyNetworkBikerWalletService> provider2, Provider<ProfileRepository> provider3, Provider<CreditRepository> provider4, Provider<DebitCardRepository> provider5, Provider<IbanRepository> provider6, Provider<KeyValueStorage> provider7) {
        return new FinancialFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override
    public void injectMembers(FinancialDataProvider financialDataProvider) {
        // Each Provider is queried once per call, in this fixed order, so a Provider that creates
        // new objects gives each target its own instance. A Provider that throws stops injection
        // partway, and later fields stay as they were.
        injectFinancialApiService(financialDataProvider, this.financialApiServiceProvider.get());
        injectBikerWalletService(financialDataProvider, this.bikerWalletServiceProvider.get());
        injectProfileRepository(financialDataProvider, this.profileRepositoryProvider.get());
        injectCreditRepository(financialDataProvider, this.creditRepositoryProvider.get());
        injectDebitCardRepository(financialDataProvider, this.debitCardRepositoryProvider.get());
        injectIbanRepository(financialDataProvider, this.ibanRepositoryProvider.get());
        injectSharedPreferences(financialDataProvider, this.sharedPreferencesProvider.get());
    }

    /**
     * Assigns the field directly, so the target's field must be visible from this package.
     */
    public static void injectFinancialApiService(FinancialDataProvider financialDataProvider, BalyNetworkFinancialApiService balyNetworkFinancialApiService) {
        financialDataProvider.financialApiService = balyNetworkFinancialApiService;
    }

    public static void injectBikerWalletService(FinancialDataProvider financialDataProvider, BalyNetworkBikerWalletService balyNetworkBikerWalletService) {
        financialDataProvider.bikerWalletService = balyNetworkBikerWalletService;
    }

    public static void injectProfileRepository(FinancialDataProvider financialDataProvider, ProfileRepository profileRepository) {
        financialDataProvider.profileRepository = profileRepository;
    }

    public static void injectCreditRepository(FinancialDataProvider financialDataProvider, CreditRepository creditRepository) {
        financialDataProvider.creditRepository = creditRepository;
    }

    public static void injectDebitCardRepository(FinancialDataProvider financialDataProvider, DebitCardRepository debitCardRepository) {
        financialDataProvider.debitCardRepository = debitCardRepository;
    }

    public static void injectIbanRepository(FinancialDataProvider financialDataProvider, IbanRepository ibanRepository) {
        financialDataProvider.ibanRepository = ibanRepository;
    }

    public static void injectSharedPreferences(FinancialDataProvider financialDataProvider, KeyValueStorage keyValueStorage) {
        // The key-value storage goes into the field named sharedPreferences.
        financialDataProvider.sharedPreferences = keyValueStorage;
    }
}
