/*
 * A dependency-injection factory that builds a MapRepository. On each get it fetches a
 * ConfigManagerApi from its provider and passes it to the module's provider method. create is a
 * static alternative to the constructor.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapRepositoryFactory implements Factory<MapRepository> {
    public final Provider<ConfigManagerApi> configManagerProvider;

    public final ProvidersModule module;

    public MapRepositoryFactory(ProvidersModule module, Provider<ConfigManagerApi> configManagerProvider) {
        this.module = module;
        this.configManagerProvider = configManagerProvider;
    }

    @Override
    public MapRepository get() {
        // The provider is queried on every get, not when the factory is constructed.
        return provideMapRepository(this.module, this.configManagerProvider.get());
    }

    public static MapRepositoryFactory create(ProvidersModule module, Provider<ConfigManagerApi> configManagerProvider) {
        return new MapRepositoryFactory(module, configManagerProvider);
    }

    /**
     * Static, so it can be called without a factory instance. The module's result passes through
     * Preconditions before it is returned.
     */
    public static MapRepository provideMapRepository(ProvidersModule instance, ConfigManagerApi configManagerApi) {
        // If the module returns null, the check throws here, so the null never reaches the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideMapRepository(configManagerApi));
    }
}
