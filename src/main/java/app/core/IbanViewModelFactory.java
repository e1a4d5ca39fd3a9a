/*
 * Dagger factory for IbanDataProvider: get builds one with the no-argument constructor, then fills
 * its API service and repository through IbanMembersInjector, asking each Provider on every call.
 */
package app.core;

import cab.snapp.driver.financial.units.network.BalyNetworkIbanApiService;

import javax.inject.Provider;

public final class IbanViewModelFactory implements dagger.internal.Factory<IbanDataProvider> {
    public final Provider<BalyNetworkIbanApiService> ibanApiServiceProvider;
    public final Provider<IbanRepository> ibanRepositoryProvider;

    public IbanViewModelFactory(Provider<BalyNetworkIbanApiService> provider, Provider<IbanRepository> provider2) {
        this.ibanApiServiceProvider = provider;
        this.ibanRepositoryProvider = provider2;
    }

    /**
     * create only wraps the two providers; nothing is fetched until get runs.
     */
    public static IbanViewModelFactory create(Provider<BalyNetworkIbanApiService> provider, Provider<IbanRepository> provider2) {
        return new IbanViewModelFactory(provider, provider2);
    }

    public static IbanDataProvider newInstance() {
        return new IbanDataProvider();
    }

    @Override
    public IbanDataProvider get() {
        // Injection must follow construction; newInstance alone returns an object whose two
        // injected members are still unset.
        IbanDataProvider newInstance = newInstance();
        IbanMembersInjector.injectIbanApiService(newInstance, this.ibanApiServiceProvider.get());
        IbanMembersInjector.injectIbanRepository(newInstance, this.ibanRepositoryProvider.get());
        return newInstance;
    }
}
