package app.core;

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderInteractor;

/** Router of the document uploader unit; it has no children (the camera is started for a result). */
public final class DocumentUploaderRouter extends ComposeRouter<DocumentUploaderRouter, DocumentUploaderInteractor> {
    public DocumentUploaderRouter(ComponentBase<? super DocumentUploaderInteractor, ?> component, DocumentUploaderInteractor interactor, ComposableRegistry composableHolders) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
    }
}
