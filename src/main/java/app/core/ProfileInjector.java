/*
 * Dagger members injector that fills the profileRepository field of an EditDocumentInfoViewModel
 * from a provider, with one provider lookup per injectMembers call.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileInjector implements MembersInjector<EditDocumentInfoViewModel> {
    public final Provider<ProfileRepository> profileRepositoryProvider;

    public ProfileInjector(Provider<ProfileRepository> provider) {
        this.profileRepositoryProvider = provider;
    }

    public static MembersInjector<EditDocumentInfoViewModel> create(Provider<ProfileRepository> provider) {
        return new ProfileInjector(provider);
    }

    /**
     * The field is written directly, so any repository already set is overwritten and a null value
     * is stored without a check.
     */
    public static void injectProfileRepository(EditDocumentInfoViewModel editDocumentInfoViewModel, ProfileRepository profileRepository) {
        editDocumentInfoViewModel.profileRepository = profileRepository;
    }

    @Override
    public void injectMembers(EditDocumentInfoViewModel editDocumentInfoViewModel) {
        injectProfileRepository(editDocumentInfoViewModel, this.profileRepositoryProvider.get());
    }
}
