/*
 * Builds the StateStore for DocumentUploaderUiState and ImageUploadEvent by passing a UI state and
 * a DocumentUploaderInteractor to DocumentUploaderModule.stateProducer. get() draws a value from
 * each provider on every call and runs the static stateProducer, so this factory caches no store.
 * Whether the providers hand out shared objects is up to them.
 */
package app.core;

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentUploaderStateFactory implements Factory<StateStore<DocumentUploaderUiState, ImageUploadEvent>> {
    public final Provider<DocumentUploaderUiState> stateProvider;

    public final Provider<DocumentUploaderInteractor> interactorProvider;

    public DocumentUploaderStateFactory(Provider<DocumentUploaderUiState> stateProvider,
                                        Provider<DocumentUploaderInteractor> interactorProvider) {
        this.stateProvider = stateProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public StateStore<DocumentUploaderUiState, ImageUploadEvent> get() {
        // The state is requested before the interactor, and each call returns whatever store the
        // module builds for that pair.
        return stateProducer(stateProvider.get(), interactorProvider.get());
    }

    public static DocumentUploaderStateFactory create(Provider<DocumentUploaderUiState> stateProvider,
                                                      Provider<DocumentUploaderInteractor> interactorProvider) {
        return new DocumentUploaderStateFactory(stateProvider, interactorProvider);
    }

    /**
     * Static form that can be called without a factory instance. checkNotNullFromProvides throws
     * if the module method returns null.
     */
    public static StateStore<DocumentUploaderUiState, ImageUploadEvent> stateProducer(
            DocumentUploaderUiState state,
            DocumentUploaderInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(DocumentUploaderModule.stateProducer(state, interactor));
    }
}
