/*
 * Coroutine exception handler that turns any uncaught failure of the upload work into an
 * upload-failed event on the presenter's state.
 */
package app.core;

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderPresenter2;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DocumentUploadExceptionHandler extends CoroutineHandlerBase implements CoroutineExceptionHandler {
    public final DocumentUploaderPresenter2 uploadUnit;

    public DocumentUploadExceptionHandler(CoroutineExceptionHandler.Key key, DocumentUploaderPresenter2 documentUploadUnitPresenter) {
        super(key);
        this.uploadUnit = documentUploadUnitPresenter;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        // Neither the throwable nor the context is read, so every kind of failure maps to the same
        // UploadFailedEvent.INSTANCE.
        uploadUnit.getState().update(UploadFailedEvent.INSTANCE);
    }
}
