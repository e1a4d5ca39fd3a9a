package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component factory: each get() asks ProvidersModule.getUpdateRepository for a UpdateRepository, with fresh values from the providers.
 */
public final class UpdateRepositoryFactory implements Factory<UpdateRepository> {
    private final ProvidersModule module;
    private final Provider<? extends ConfigManagerApi> configManagerApiProvider;

    public UpdateRepositoryFactory(ProvidersModule module, Provider<? extends ConfigManagerApi> configManagerApiProvider) {
        this.module = module;
        this.configManagerApiProvider = configManagerApiProvider;
    }

    @Override
    public UpdateRepository get() {
        return Preconditions.checkNotNullFromProvides(module.getUpdateRepository(configManagerApiProvider.get()));
    }

    public static UpdateRepositoryFactory create(ProvidersModule module, Provider<? extends ConfigManagerApi> configManagerApiProvider) {
        return new UpdateRepositoryFactory(module, configManagerApiProvider);
    }
}
