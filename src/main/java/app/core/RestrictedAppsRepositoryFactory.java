/*
 * Dagger factory for RestrictedAppsManager. get() reads a ConfigManagerApi from its provider,
 * passes it to ProvidersModule.getRestrictedAppsRepository and returns the result.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component factory: each get() asks ProvidersModule.getRestrictedAppsRepository for a RestrictedAppsManager, with fresh values from the providers.
 */
public final class RestrictedAppsRepositoryFactory implements Factory<RestrictedAppsManager> {
    private final ProvidersModule module;
    private final Provider<? extends ConfigManagerApi> configManagerApiProvider;

    public RestrictedAppsRepositoryFactory(ProvidersModule module, Provider<? extends ConfigManagerApi> configManagerApiProvider) {
        this.module = module;
        this.configManagerApiProvider = configManagerApiProvider;
    }

    @Override
    public RestrictedAppsManager get() {
        // A null from the module method makes checkNotNullFromProvides throw a
        // NullPointerException instead of passing null on.
        return Preconditions.checkNotNullFromProvides(module.getRestrictedAppsRepository(configManagerApiProvider.get()));
    }

    /**
     * Static entry point in place of the constructor; it only wraps the two arguments.
     */
    public static RestrictedAppsRepositoryFactory create(ProvidersModule module, Provider<? extends ConfigManagerApi> configManagerApiProvider) {
        return new RestrictedAppsRepositoryFactory(module, configManagerApiProvider);
    }
}
