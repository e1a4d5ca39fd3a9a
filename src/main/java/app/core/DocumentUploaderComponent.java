package app.core;

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderInteractor;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for document uploader feature.
 */
@Component(
	modules = {DocumentUploaderModule.class},
	dependencies = {DocumentUploaderDependencies.class}
)
public interface DocumentUploaderComponent extends ComponentBase<DocumentUploaderInteractor, EditDocumentInfoViewModel> {
    // Fills the interactor's injected fields from this graph, which combines
    // DocumentUploaderModule with the parent's DocumentUploaderDependencies.
    @Override
    void Inject(DocumentUploaderInteractor interactor);
    
    // Fills the data provider's repository the same way.
    @Override
    void Inject(EditDocumentInfoViewModel dataProvider);
    
    // Provides router instance for navigation within document uploader
    DocumentUploaderRouter router();
    
    /**
     * Factory for creating DocumentUploaderComponent instances.
     */
    @Component.Factory
    interface Factory {
        /**
         * Creates a new DocumentUploaderComponent instance.
         * @param presenter Document uploader presenter
         * @param uiState UI state for document uploader
         * @param parentComponent Parent component for dependency injection
         * @return A new DocumentUploaderComponent instance
         */
        DocumentUploaderComponent create(
            @BindsInstance DocumentUploaderInteractor presenter,
            @BindsInstance DocumentUploaderUiState uiState,
            DocumentUploaderDependencies parentComponent
        );
    }
}
