/*
 * Builds the BikerConfigRepository for dependency injection. get() takes an API service from the
 * injected provider, passes it to the module's provide method, and fails if the result is null.
 * The static create method only wraps the constructor.
 */
package app.core;

import cab.snapp.driver.units.root.network.BalyNetworkBikerRootApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component factory: each get() asks ProvidersModule.provideBikerConfigRepository for a BikerConfigRepository, with fresh values from the providers.
 */
public final class BikerConfigRepositoryFactory implements Factory<BikerConfigRepository> {
    private final ProvidersModule module;
    private final Provider<? extends BalyNetworkBikerRootApiService> bikerRootApiServiceProvider;

    public BikerConfigRepositoryFactory(ProvidersModule module, Provider<? extends BalyNetworkBikerRootApiService> bikerRootApiServiceProvider) {
        this.module = module;
        this.bikerRootApiServiceProvider = bikerRootApiServiceProvider;
    }

    @Override
    public BikerConfigRepository get() {
        // Nothing is cached in this factory. Each call runs the module method again with a service
        // fetched anew from the provider.
        return Preconditions.checkNotNullFromProvides(module.provideBikerConfigRepository(bikerRootApiServiceProvider.get()));
    }

    public static BikerConfigRepositoryFactory create(ProvidersModule module, Provider<? extends BalyNetworkBikerRootApiService> bikerRootApiServiceProvider) {
        return new BikerConfigRepositoryFactory(module, bikerRootApiServiceProvider);
    }
}
