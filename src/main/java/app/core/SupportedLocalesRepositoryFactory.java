/*
 * Dagger factory for `SupportedLocalesRepository`. `get` pulls a `ConfigManagerApi` and a
 * `LocaleProvider` from their providers and passes them to the module's provider method. The
 * static `getSupportedLocalesRepository` helper does the actual call and rejects a null result.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportedLocalesRepositoryFactory implements Factory<SupportedLocalesRepository> {
    public final ProvidersModule module;
    public final Provider<ConfigManagerApi> configManagerApiProvider;
    public final Provider<LocaleProvider> localeProviderProvider;

    public SupportedLocalesRepositoryFactory(ProvidersModule module, Provider<ConfigManagerApi> configManagerApiProvider, Provider<LocaleProvider> localeProviderProvider) {
        this.module = module;
        this.configManagerApiProvider = configManagerApiProvider;
        this.localeProviderProvider = localeProviderProvider;
    }

    @Override
    public SupportedLocalesRepository get() {
        // Both providers are queried on every `get` call, so their own scoping decides whether the
        // instances are new or shared.
        ConfigManagerApi configManagerApi = this.configManagerApiProvider.get();
        LocaleProvider localeProvider = this.localeProviderProvider.get();
        return SupportedLocalesRepositoryFactory.getSupportedLocalesRepository(this.module, configManagerApi, localeProvider);
    }

    /**
     * Static builder that only forwards to the constructor.
     */
    public static SupportedLocalesRepositoryFactory create(ProvidersModule providersModule, Provider<ConfigManagerApi> provider, Provider<LocaleProvider> provider2) {
        return new SupportedLocalesRepositoryFactory(providersModule, provider, provider2);
    }

    public static SupportedLocalesRepository getSupportedLocalesRepository(ProvidersModule providersModule, ConfigManagerApi configManagerApi, LocaleProvider localeProvider) {
        // `checkNotNullFromProvides` throws when the module method returns null, so a null
        // repository never reaches the graph.
        return Preconditions.checkNotNullFromProvides(providersModule.getSupportedLocalesRepository(configManagerApi, localeProvider));
    }
}
