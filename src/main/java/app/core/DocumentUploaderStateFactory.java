package app.core;

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderPresenter2;

import javax.inject.Provider;

/**
 * Factory for the document uploader's state producer; the actual wiring is done by
 * DocumentUploaderModule.stateProducer.
 */
public final class DocumentUploaderStateFactory implements Factory<StateProducer<DocumentUploaderUiState, ImageUploadEvent>> {
    public final Provider<DocumentUploaderUiState> stateProvider;

    public final Provider<DocumentUploaderPresenter2> interactorProvider;

    public DocumentUploaderStateFactory(Provider<DocumentUploaderUiState> stateProvider,
                                        Provider<DocumentUploaderPresenter2> interactorProvider) {
        this.stateProvider = stateProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public StateProducer<DocumentUploaderUiState, ImageUploadEvent> get() {
        // Each call pulls fresh values from both providers, so scoping is decided by the
        // providers.
        return stateProducer(stateProvider.get(), interactorProvider.get());
    }

    public static DocumentUploaderStateFactory create(Provider<DocumentUploaderUiState> stateProvider,
                                                      Provider<DocumentUploaderPresenter2> interactorProvider) {
        return new DocumentUploaderStateFactory(stateProvider, interactorProvider);
    }

    public static StateProducer<DocumentUploaderUiState, ImageUploadEvent> stateProducer(
            DocumentUploaderUiState state,
            DocumentUploaderPresenter2 interactor) {
        // Throws if the module method returns null, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(DocumentUploaderModule.stateProducer(state, interactor));
    }
}
