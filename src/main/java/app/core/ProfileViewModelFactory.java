/*
 * Dagger factory producing ProfileDataProvider instances. Each get builds a new object with the
 * no-argument constructor and then injects a repository from the provider, so the repository is
 * fetched once per created instance.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileViewModelFactory implements Factory<ProfileDataProvider> {
    public final Provider<ProfileRepository> profileRepositoryProvider;

    public ProfileViewModelFactory(Provider<ProfileRepository> provider) {
        this.profileRepositoryProvider = provider;
    }

    public static ProfileViewModelFactory create(Provider<ProfileRepository> provider) {
        return new ProfileViewModelFactory(provider);
    }

    public static ProfileDataProvider newInstance() {
        return new ProfileDataProvider();
    }

    @Override
    public ProfileDataProvider get() {
        ProfileDataProvider newInstance = newInstance();
        // Injection happens after construction, so the repository is not yet set while the
        // constructor runs.
        ProfileMembersInjector.injectProfileRepository(newInstance, this.profileRepositoryProvider.get());
        return newInstance;
    }
}
