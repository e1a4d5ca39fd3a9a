/*
 * Supplies the profile API service to Dagger by handing the module a ServiceBuilder taken from its
 * provider. The factory itself stores no result, only the module and the builder provider.
 */
package app.core;

import cab.snapp.driver.models.repositories.network.BalyNetworkProfileApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component factory: each get() asks ProvidersModule.profileApi for a BalyNetworkProfileApiService, with fresh values from the providers.
 */
public final class ProfileApiServiceFactory implements Factory<BalyNetworkProfileApiService> {
    private final ProvidersModule module;
    private final Provider<? extends ServiceBuilder> networkServiceBuilderProvider;

    public ProfileApiServiceFactory(ProvidersModule module, Provider<? extends ServiceBuilder> networkServiceBuilderProvider) {
        this.module = module;
        this.networkServiceBuilderProvider = networkServiceBuilderProvider;
    }

    @Override
    public BalyNetworkProfileApiService get() {
        // A builder is pulled on every call. checkNotNullFromProvides throws if the module returns
        // null, so a null service never reaches consumers.
        return Preconditions.checkNotNullFromProvides(module.profileApi(networkServiceBuilderProvider.get()));
    }

    public static ProfileApiServiceFactory create(ProvidersModule module, Provider<? extends ServiceBuilder> networkServiceBuilderProvider) {
        return new ProfileApiServiceFactory(module, networkServiceBuilderProvider);
    }
}
