/*
 * Dagger members injector that fills four fields of SupportDataProvider. Those fields are the
 * support API service, the ticket API service, the ticket repository and a key-value storage.
 * injectMembers pulls one value from each provider and passes it to a static helper that assigns a
 * single field. The helpers can also be called directly, for example to set one dependency on its
 * own.
 */
package app.core;

import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.support.network.BalyNetworkSupportApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportTicketMembersInjector implements MembersInjector<SupportDataProvider> {
    public final Provider<KeyValueStorage> sharedPreferencesManagerProvider;
    public final Provider<BalyNetworkSupportApiService> supportApiServiceProvider;
    public final Provider<BalyNetworkTicketApiService> ticketApiServiceProvider;
    public final Provider<TicketRepository> ticketRepositoryProvider;

    /**
     * The constructor parameter order differs from the field order. provider is the support API,
     * provider2 the ticket API, provider3 the repository and provider4 the key-value storage, so
     * callers must pass them in that order.
     */
    public SupportTicketMembersInjector(Provider<BalyNetworkSupportApiService> provider, Provider<BalyNetworkTicketApiService> provider2, Provider<TicketRepository> provider3, Provider<KeyValueStorage> provider4) {
        supportApiServiceProvider = provider;
        ticketApiServiceProvider = provider2;
        ticketRepositoryProvider = provider3;
        sharedPreferencesManagerProvider = provider4;
    }

    public static MembersInjector<SupportDataProvider> create(Provider<BalyNetworkSupportApiService> provider, Provider<BalyNetworkTicketApiService> provider2, Provider<TicketRepository> provider3, Provider<KeyValueStorage> provider4) {
        return new SupportTicketMembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(SupportDataProvider supportDataProvider) {
        // Each injection calls get() on all four providers in this order. Whether that yields
        // fresh or shared objects depends on each provider's binding.
        injectSupportApiService(supportDataProvider, supportApiServiceProvider.get());
        injectTicketApiService(supportDataProvider, ticketApiServiceProvider.get());
        injectTicketRepository(supportDataProvider, ticketRepositoryProvider.get());
        injectSharedPreferencesManager(supportDataProvider, sharedPreferencesManagerProvider.get());
    }

    public static void injectSharedPreferencesManager(SupportDataProvider supportDataProvider, KeyValueStorage keyValueStorage) {
        // Plain field assignment with no null check. A null storage is stored as is.
        supportDataProvider.sharedPreferencesManager = keyValueStorage;
    }

    public static void injectSupportApiService(SupportDataProvider supportDataProvider, BalyNetworkSupportApiService balyNetworkSupportApiService) {
        supportDataProvider.supportApiService = balyNetworkSupportApiService;
    }

    public static void injectTicketApiService(SupportDataProvider supportDataProvider, BalyNetworkTicketApiService balyNetworkTicketApiService) {
        supportDataProvider.ticketApiService = balyNetworkTicketApiService;
    }

    public static void injectTicketRepository(SupportDataProvider supportDataProvider, TicketRepository ticketRepository) {
        supportDataProvider.ticketRepository = ticketRepository;
    }
}
