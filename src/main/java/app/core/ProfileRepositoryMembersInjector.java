/*
 * Dagger members injector that sets ProfileInteractor.profileRepository, asking the provider again
 * on every injectMembers call.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileRepositoryMembersInjector implements MembersInjector<ProfileInteractor> {
    public final Provider<ProfileRepository> profileRepositoryProvider;

    public ProfileRepositoryMembersInjector(Provider<ProfileRepository> profileRepositoryProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static MembersInjector<ProfileInteractor> create(Provider<ProfileRepository> profileRepositoryProvider) {
        return new ProfileRepositoryMembersInjector(profileRepositoryProvider);
    }

    /**
     * Assigns the field directly, with no null check, and can be called without an injector
     * instance.
     */
    public static void injectProfileRepository(ProfileInteractor profileInteractor, ProfileRepository profileRepository) {
        profileInteractor.profileRepository = profileRepository;
    }

    @Override
    public void injectMembers(ProfileInteractor profileInteractor) {
        injectProfileRepository(profileInteractor, profileRepositoryProvider.get());
    }
}
