/*
 * Builds the closed-ticket data provider. It constructs the provider without arguments, then
 * passes it, together with the freshly resolved ticket API service, to TicketApiServiceInjector.
 * Each get() yields its own instance and resolves the service provider once.
 */
package app.core;

import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportClosedTicketDataProviderFactory implements Factory<SupportClosedTicketDataProvider> {
    public final Provider<BalyNetworkTicketApiService> ticketApiServiceProvider;

    public SupportClosedTicketDataProviderFactory(Provider<BalyNetworkTicketApiService> ticketApiServiceProvider) {
        this.ticketApiServiceProvider = ticketApiServiceProvider;
    }

    public static SupportClosedTicketDataProviderFactory create(Provider<BalyNetworkTicketApiService> ticketApiServiceProvider) {
        return new SupportClosedTicketDataProviderFactory(ticketApiServiceProvider);
    }

    /**
     * The result has no ticket service passed to it yet; get() completes that step.
     */
    public static SupportClosedTicketDataProvider newInstance() {
        return new SupportClosedTicketDataProvider();
    }

    @Override
    public SupportClosedTicketDataProvider get() {
        SupportClosedTicketDataProvider instance = newInstance();
        TicketApiServiceInjector.injectTicketApiService(instance, ticketApiServiceProvider.get());
        return instance;
    }
}
