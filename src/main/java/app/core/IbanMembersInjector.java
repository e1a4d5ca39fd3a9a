/*
 * Dagger members injector for IbanDataProvider. injectMembers takes a BalyNetworkIbanApiService
 * and an IbanRepository from their providers and writes them straight into the target's fields.
 */
package app.core;

import cab.snapp.driver.financial.units.network.BalyNetworkIbanApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IbanMembersInjector implements MembersInjector<IbanDataProvider> {
    public final Provider<BalyNetworkIbanApiService> ibanApiServiceProvider;
    public final Provider<IbanRepository> ibanRepositoryProvider;

    public IbanMembersInjector(Provider<BalyNetworkIbanApiService> ibanApiServiceProvider, Provider<IbanRepository> ibanRepositoryProvider) {
        this.ibanApiServiceProvider = ibanApiServiceProvider;
        this.ibanRepositoryProvider = ibanRepositoryProvider;
    }

    public static MembersInjector<IbanDataProvider> create(Provider<BalyNetworkIbanApiService> ibanApiServiceProvider, Provider<IbanRepository> ibanRepositoryProvider) {
        return new IbanMembersInjector(ibanApiServiceProvider, ibanRepositoryProvider);
    }

    /**
     * The static inject methods assign the field directly, without a null check, and need no
     * injector instance.
     */
    public static void injectIbanApiService(IbanDataProvider ibanDataProvider, BalyNetworkIbanApiService balyNetworkIbanApiService) {
        ibanDataProvider.ibanApiService = balyNetworkIbanApiService;
    }

    public static void injectIbanRepository(IbanDataProvider ibanDataProvider, IbanRepository ibanRepository) {
        ibanDataProvider.ibanRepository = ibanRepository;
    }

    @Override
    public void injectMembers(IbanDataProvider ibanDataProvider) {
        // Both providers are asked again on every call, so whether targets share objects depends
        // on how the providers are scoped. The API service is set before the repository.
        injectIbanApiService(ibanDataProvider, ibanApiServiceProvider.get());
        injectIbanRepository(ibanDataProvider, ibanRepositoryProvider.get());
    }
}
