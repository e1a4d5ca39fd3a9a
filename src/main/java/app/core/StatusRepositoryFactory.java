/*
 * Dagger factory that produces a DriverStatusManager from a ConfigManagerApi provider by
 * delegating to DashboardModule.getStatusRepository.
 */
package app.core;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatusRepositoryFactory implements Factory<DriverStatusManager> {
    public final Provider<ConfigManagerApi> dataSourceProvider;

    public StatusRepositoryFactory(Provider<ConfigManagerApi> provider) {
        this.dataSourceProvider = provider;
    }

    @Override // app.core.Factory
    public DriverStatusManager get() {
        // Nothing is cached here: each get() reads the provider and calls the module again.
        return getStatusRepository(this.dataSourceProvider.get());
    }

    public static StatusRepositoryFactory create(Provider<ConfigManagerApi> provider) {
        return new StatusRepositoryFactory(provider);
    }

    public static DriverStatusManager getStatusRepository(ConfigManagerApi dataSource) {
        // checkNotNullFromProvides turns a null from the module into an immediate failure instead
        // of a null dependency.
        return Preconditions.checkNotNullFromProvides(DashboardModule.getStatusRepository(dataSource));
    }
}
