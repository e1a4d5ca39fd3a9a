/*
 * Dagger factory for ProfileEditDataProvider. The provider has an empty constructor and takes its
 * repository as a member, so get() constructs the instance first and injects afterwards.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileEditDataProviderFactory implements Factory<ProfileEditDataProvider> {
    public final Provider<ProfileRepository> profileRepositoryProvider;

    public ProfileEditDataProviderFactory(Provider<ProfileRepository> provider) {
        this.profileRepositoryProvider = provider;
    }

    public static ProfileEditDataProviderFactory create(Provider<ProfileRepository> provider) {
        return new ProfileEditDataProviderFactory(provider);
    }

    public static ProfileEditDataProvider newInstance() {
        return new ProfileEditDataProvider();
    }

    @Override
    public ProfileEditDataProvider get() {
        ProfileEditDataProvider instance = newInstance();
        // The repository comes from the provider on each call and is handed with the new instance
        // to ProfileRepositoryInjector.injectProfileRepository before the instance is returned.
        ProfileRepositoryInjector.injectProfileRepository(instance, this.profileRepositoryProvider.get());
        return instance;
    }
}
