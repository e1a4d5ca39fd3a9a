package app.core;

import javax.inject.Provider;

/**
 * Builds a new DriverStatusManager from the config source on every get, without caching.
 */
public final class StatusRepositoryFactory implements BindingFactory<DriverStatusManager> {
    public final Provider<ConfigManagerApi> dataSourceProvider;

    public StatusRepositoryFactory(Provider<ConfigManagerApi> provider) {
        this.dataSourceProvider = provider;
    }

    @Override // app.core.BindingFactory
    public DriverStatusManager get() {
        return getStatusRepository(this.dataSourceProvider.get());
    }

    public static StatusRepositoryFactory create(Provider<ConfigManagerApi> provider) {
        return new StatusRepositoryFactory(provider);
    }

    public static DriverStatusManager getStatusRepository(ConfigManagerApi dataSource) {
        // Fails if the module's provider returns null.
        return InjectionChecks.checkNotNullFromProvides(DashboardModule.getStatusRepository(dataSource));
    }
}
