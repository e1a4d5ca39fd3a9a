/*
 * Dagger factory for LoggedOutDataProvider. Each get() builds a new instance from a fresh
 * ConfigManagerApi, then injects a SupportedLocalesRepository into it before returning it.
 * Construction must come first, because the repository is supplied only through the injector and
 * never through the constructor.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SupportedLocalesFactory implements Factory<LoggedOutDataProvider> {
    public final javax.inject.Provider<ConfigManagerApi> configManagerApiProvider;
    public final javax.inject.Provider<SupportedLocalesRepository> localesRepositoryProvider;

    public SupportedLocalesFactory(javax.inject.Provider<ConfigManagerApi> configManagerApiProvider, javax.inject.Provider<SupportedLocalesRepository> localesRepositoryProvider) {
        this.configManagerApiProvider = configManagerApiProvider;
        this.localesRepositoryProvider = localesRepositoryProvider;
    }

    public static SupportedLocalesFactory create(javax.inject.Provider<ConfigManagerApi> configManagerApiProvider, javax.inject.Provider<SupportedLocalesRepository> localesRepositoryProvider) {
        return new SupportedLocalesFactory(configManagerApiProvider, localesRepositoryProvider);
    }

    /**
     * Runs only the constructor step; callers using it directly must inject the locales repository
     * themselves.
     */
    public static LoggedOutDataProvider newInstance(ConfigManagerApi configManagerApi) {
        return new LoggedOutDataProvider(configManagerApi);
    }

    @Override
    public LoggedOutDataProvider get() {
        LoggedOutDataProvider holder = newInstance(this.configManagerApiProvider.get());
        SupportedLocalesInjector.injectSupportedLocalesRepository(holder, this.localesRepositoryProvider.get());
        return holder;
    }
}
