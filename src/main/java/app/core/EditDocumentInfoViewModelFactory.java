/*
 * Creates the document-info edit view model for injection. It calls the no-argument constructor,
 * then sets the profile repository through member injection.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EditDocumentInfoViewModelFactory implements Factory<EditDocumentInfoViewModel> {
    public final Provider<ProfileRepository> profileRepositoryProvider;

    public EditDocumentInfoViewModelFactory(Provider<ProfileRepository> provider) {
        this.profileRepositoryProvider = provider;
    }

    public static EditDocumentInfoViewModelFactory create(Provider<ProfileRepository> provider) {
        return new EditDocumentInfoViewModelFactory(provider);
    }

    public static EditDocumentInfoViewModel newInstance() {
        return new EditDocumentInfoViewModel();
    }

    @Override // javax.inject.Provider
    public EditDocumentInfoViewModel get() {
        EditDocumentInfoViewModel viewModel = newInstance();
        // The repository is assigned only after construction, so the view model's constructor
        // cannot rely on it.
        ProfileInjector.injectProfileRepository(viewModel, this.profileRepositoryProvider.get());
        return viewModel;
    }
}
