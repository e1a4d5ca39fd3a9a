/*
 * Dagger members injector that fills the profileRepository field of a ProfileDataProvider from a
 * provider.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileMembersInjector implements MembersInjector<ProfileDataProvider> {
    public final Provider<ProfileRepository> profileRepositoryProvider;

    public ProfileMembersInjector(Provider<ProfileRepository> provider) {
        this.profileRepositoryProvider = provider;
    }

    public static MembersInjector<ProfileDataProvider> create(Provider<ProfileRepository> provider) {
        return new ProfileMembersInjector(provider);
    }

    /**
     * The static setter injects a given repository without a provider; it writes the field
     * directly, so that field must be visible from this package.
     */
    public static void injectProfileRepository(ProfileDataProvider profileDataProvider, ProfileRepository profileRepository) {
        profileDataProvider.profileRepository = profileRepository;
    }

    @Override
    public void injectMembers(ProfileDataProvider profileDataProvider) {
        // Asks the provider for a repository on every injection rather than holding one.
        injectProfileRepository(profileDataProvider, this.profileRepositoryProvider.get());
    }
}
