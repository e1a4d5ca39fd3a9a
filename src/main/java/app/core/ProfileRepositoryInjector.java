package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets ProfileDataProvider2.profileRepository.
 */
public final class ProfileRepositoryInjector implements MembersInjector<ProfileDataProvider2> {
    public final Provider<ProfileRepository> profileRepositoryProvider;

    public ProfileRepositoryInjector(
            Provider<ProfileRepository> profileRepositoryProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static MembersInjector<ProfileDataProvider2> create(
            Provider<ProfileRepository> profileRepositoryProvider) {
        return new ProfileRepositoryInjector(profileRepositoryProvider);
    }

    @Override
    public void injectMembers(ProfileDataProvider2 instance) {
        // get() is called on every injection, so whether instances are shared is up to the
        // provider.
        injectProfileRepository(instance, profileRepositoryProvider.get());
    }

    public static void injectProfileRepository(ProfileDataProvider2 instance,
            ProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }
}
