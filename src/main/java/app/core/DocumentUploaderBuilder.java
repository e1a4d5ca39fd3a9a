package app.core;

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderInteractor;

/** Builds the document uploader child of the edit-document-info unit; each build is a fresh graph. */
public final class DocumentUploaderBuilder extends StabilizedBuilder<DocumentUploaderDependencies> {
    public DocumentUploaderBuilder(DocumentUploaderDependencies parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return DocumentUploaderComponents.factory().create(new DocumentUploaderInteractor(), new DocumentUploaderUiState(), getParentDependency()).router();
    }
}
