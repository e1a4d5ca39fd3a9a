/*
 * Adapts the module method ticketApi to the Factory form, so the root component can hand it to
 * other factories or wrap it in a scope. The module instance is fixed at construction, while the
 * service builder stays behind its provider until get() runs.
 */
package app.core;

import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component factory: each get() asks ProvidersModule.ticketApi for a BalyNetworkTicketApiService, with fresh values from the providers.
 */
public final class TicketApiServiceFactory implements Factory<BalyNetworkTicketApiService> {
    private final ProvidersModule module;
    /**
     * The wildcard accepts a provider of any ServiceBuilder subtype.
     */
    private final Provider<? extends ServiceBuilder> networkServiceBuilderProvider;

    public TicketApiServiceFactory(ProvidersModule module, Provider<? extends ServiceBuilder> networkServiceBuilderProvider) {
        this.module = module;
        this.networkServiceBuilderProvider = networkServiceBuilderProvider;
    }

    @Override
    public BalyNetworkTicketApiService get() {
        // A null service from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.ticketApi(networkServiceBuilderProvider.get()));
    }

    public static TicketApiServiceFactory create(ProvidersModule module, Provider<? extends ServiceBuilder> networkServiceBuilderProvider) {
        return new TicketApiServiceFactory(module, networkServiceBuilderProvider);
    }
}
