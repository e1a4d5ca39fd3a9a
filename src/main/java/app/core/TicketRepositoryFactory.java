/*
 * Adapts ProvidersModule.getTicketRepository to the Factory form for the root component. On get()
 * it resolves the config manager first and the ticket API service second, then lets the module
 * combine them. A null repository becomes a NullPointerException. Nothing is cached, so sharing
 * one repository depends on scoping applied where this factory is used.
 */
package app.core;

import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component factory: each get() asks ProvidersModule.getTicketRepository for a TicketRepository, with fresh values from the providers.
 */
public final class TicketRepositoryFactory implements Factory<TicketRepository> {
    private final ProvidersModule module;
    private final Provider<? extends ConfigManagerApi> configManagerApiProvider;
    /**
     * Read on every get(); the wildcard allows a provider of any BalyNetworkTicketApiService
     * subtype.
     */
    private final Provider<? extends BalyNetworkTicketApiService> ticketApiServiceProvider;

    public TicketRepositoryFactory(ProvidersModule module, Provider<? extends ConfigManagerApi> configManagerApiProvider, Provider<? extends BalyNetworkTicketApiService> ticketApiServiceProvider) {
        this.module = module;
        this.configManagerApiProvider = configManagerApiProvider;
        this.ticketApiServiceProvider = ticketApiServiceProvider;
    }

    @Override
    public TicketRepository get() {
        return Preconditions.checkNotNullFromProvides(module.getTicketRepository(configManagerApiProvider.get(), ticketApiServiceProvider.get()));
    }

    public static TicketRepositoryFactory create(ProvidersModule module, Provider<? extends ConfigManagerApi> configManagerApiProvider, Provider<? extends BalyNetworkTicketApiService> ticketApiServiceProvider) {
        return new TicketRepositoryFactory(module, configManagerApiProvider, ticketApiServiceProvider);
    }
}
