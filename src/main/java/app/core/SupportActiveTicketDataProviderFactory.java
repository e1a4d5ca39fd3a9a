/*
 * Builds the active-ticket data provider in two steps: it constructs the provider with no
 * arguments, then sets its ticket API service through the members injector. The service provider
 * is resolved once per get(), so each instance receives whatever the provider yields at that call.
 */
package app.core;

import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportActiveTicketDataProviderFactory implements Factory<SupportActiveTicketDataProvider> {
    public final Provider<BalyNetworkTicketApiService> ticketApiServiceProvider;

    public SupportActiveTicketDataProviderFactory(Provider<BalyNetworkTicketApiService> ticketApiServiceProvider) {
        this.ticketApiServiceProvider = ticketApiServiceProvider;
    }

    public static SupportActiveTicketDataProviderFactory create(Provider<BalyNetworkTicketApiService> ticketApiServiceProvider) {
        return new SupportActiveTicketDataProviderFactory(ticketApiServiceProvider);
    }

    /**
     * The returned object has no ticket service passed to it. Anyone who calls this directly must
     * inject the service themselves.
     */
    public static SupportActiveTicketDataProvider newInstance() {
        return new SupportActiveTicketDataProvider();
    }

    @Override
    public SupportActiveTicketDataProvider get() {
        SupportActiveTicketDataProvider instance = newInstance();
        SupportActiveTicketDataProviderMembersInjector.injectTicketApiService(instance, ticketApiServiceProvider.get());
        return instance;
    }
}
