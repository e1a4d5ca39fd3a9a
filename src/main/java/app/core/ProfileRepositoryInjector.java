/*
 * The constructor and create only store the provider. injectMembers resolves it on every call, so
 * each injected instance gets whatever the provider returns then. The static
 * injectProfileRepository writes the field directly for callers that already hold a repository;
 * the field must be visible from this package.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets ProfileEditDataProvider.profileRepository.
 */
public final class ProfileRepositoryInjector implements MembersInjector<ProfileEditDataProvider> {
    public final Provider<ProfileRepository> profileRepositoryProvider;

    public ProfileRepositoryInjector(
            Provider<ProfileRepository> profileRepositoryProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static MembersInjector<ProfileEditDataProvider> create(
            Provider<ProfileRepository> profileRepositoryProvider) {
        return new ProfileRepositoryInjector(profileRepositoryProvider);
    }

    @Override
    public void injectMembers(ProfileEditDataProvider instance) {
        injectProfileRepository(instance, profileRepositoryProvider.get());
    }

    public static void injectProfileRepository(ProfileEditDataProvider instance,
            ProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }
}
