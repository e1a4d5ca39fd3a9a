/*
 * Dagger factory for the ticket API service. get reads a ServiceBuilder from its provider and
 * builds the service through DashboardModule.ticketApi, failing if that returns null.
 */
package app.core;

import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketApiFactory implements Factory<BalyNetworkTicketApiService> {
    public final Provider<ServiceBuilder> serviceBuilderProvider;

    public TicketApiFactory(Provider<ServiceBuilder> serviceBuilderProvider) {
        this.serviceBuilderProvider = serviceBuilderProvider;
    }

    public static TicketApiFactory create(Provider<ServiceBuilder> serviceBuilderProvider) {
        return new TicketApiFactory(serviceBuilderProvider);
    }

    public static BalyNetworkTicketApiService ticketApi(ServiceBuilder serviceBuilder) {
        return Preconditions.checkNotNullFromProvides(DashboardModule.ticketApi(serviceBuilder));
    }

    @Override
    public BalyNetworkTicketApiService get() {
        // Resolves the provider on each call, so each get asks the module for a new service.
        return ticketApi(this.serviceBuilderProvider.get());
    }
}
