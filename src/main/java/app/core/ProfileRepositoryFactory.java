/*
 * Dagger factory for ProfileRepository that passes two inputs, the profile API service and the
 * config manager, to ProvidersModule.getProfileRepository. It stores only the module and two
 * providers. By its type, ProfileApiServiceFactory can serve as the first provider.
 */
package app.core;

import cab.snapp.driver.models.repositories.network.BalyNetworkProfileApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component factory: each get() asks ProvidersModule.getProfileRepository for a ProfileRepository, with fresh values from the providers.
 */
public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
    private final ProvidersModule module;
    private final Provider<? extends BalyNetworkProfileApiService> profileApiServiceProvider;
    private final Provider<? extends ConfigManagerApi> configManagerApiProvider;

    public ProfileRepositoryFactory(ProvidersModule module, Provider<? extends BalyNetworkProfileApiService> profileApiServiceProvider, Provider<? extends ConfigManagerApi> configManagerApiProvider) {
        this.module = module;
        this.profileApiServiceProvider = profileApiServiceProvider;
        this.configManagerApiProvider = configManagerApiProvider;
    }

    @Override
    public ProfileRepository get() {
        // Arguments are pulled in order, the API service first and then the config manager. A null
        // from the module throws instead of reaching ProfileRepository consumers.
        return Preconditions.checkNotNullFromProvides(module.getProfileRepository(profileApiServiceProvider.get(), configManagerApiProvider.get()));
    }

    public static ProfileRepositoryFactory create(ProvidersModule module, Provider<? extends BalyNetworkProfileApiService> profileApiServiceProvider, Provider<? extends ConfigManagerApi> configManagerApiProvider) {
        return new ProfileRepositoryFactory(module, profileApiServiceProvider, configManagerApiProvider);
    }
}
