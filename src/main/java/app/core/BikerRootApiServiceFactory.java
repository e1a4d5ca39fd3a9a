/*
 * Provides the biker root API service through the ProvidersModule instance it holds. On each get()
 * it takes a ServiceBuilder from its provider, hands it to the module method, and checks the
 * result for null. create only forwards to the constructor.
 */
package app.core;

import cab.snapp.driver.units.root.network.BalyNetworkBikerRootApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component factory: each get() asks ProvidersModule.bikerRootApi for a BalyNetworkBikerRootApiService, with fresh values from the providers.
 */
public final class BikerRootApiServiceFactory implements Factory<BalyNetworkBikerRootApiService> {
    private final ProvidersModule module;
    private final Provider<? extends ServiceBuilder> networkServiceBuilderProvider;

    public BikerRootApiServiceFactory(ProvidersModule module, Provider<? extends ServiceBuilder> networkServiceBuilderProvider) {
        this.module = module;
        this.networkServiceBuilderProvider = networkServiceBuilderProvider;
    }

    @Override
    public BalyNetworkBikerRootApiService get() {
        // A null from bikerRootApi throws a NullPointerException. No result is kept, so every
        // get() calls the module again with a builder read fresh from the provider.
        return Preconditions.checkNotNullFromProvides(module.bikerRootApi(networkServiceBuilderProvider.get()));
    }

    public static BikerRootApiServiceFactory create(ProvidersModule module, Provider<? extends ServiceBuilder> networkServiceBuilderProvider) {
        return new BikerRootApiServiceFactory(module, networkServiceBuilderProvider);
    }
}
