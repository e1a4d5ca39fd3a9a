/*
 * Links the config manager API to the banning repository: get() reads the API from its provider
 * and hands it to the single ProvidersModule instance given at construction.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component factory: each get() asks ProvidersModule.getBanningRepository for a BanningRepository, with fresh values from the providers.
 */
public final class BanningRepositoryFactory implements Factory<BanningRepository> {
    private final ProvidersModule module;
    /**
     * The wildcard type accepts a provider of any ConfigManagerApi subtype, so a provider bound to
     * an implementation class fits without a cast.
     */
    private final Provider<? extends ConfigManagerApi> configManagerApiProvider;

    public BanningRepositoryFactory(ProvidersModule module, Provider<? extends ConfigManagerApi> configManagerApiProvider) {
        this.module = module;
        this.configManagerApiProvider = configManagerApiProvider;
    }

    @Override
    public BanningRepository get() {
        return Preconditions.checkNotNullFromProvides(module.getBanningRepository(configManagerApiProvider.get()));
    }

    public static BanningRepositoryFactory create(ProvidersModule module, Provider<? extends ConfigManagerApi> configManagerApiProvider) {
        return new BanningRepositoryFactory(module, configManagerApiProvider);
    }
}
