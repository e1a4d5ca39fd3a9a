package app.core;

import kotlinx.coroutines.CoroutineExceptionHandler;

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderPresenter;

/**
 * Handler for coroutine exceptions that occur in the document uploader flow.
 */
public final class DocumentUploadExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final DocumentUploaderPresenter presenter;

    /**
     * @param key       the key for the coroutine context.
     * @param presenter the presenter associated with the document uploader flow.
     */
    public DocumentUploadExceptionHandler(CoroutineExceptionHandler.Key key, DocumentUploaderPresenter presenter) {
        // Stored in the coroutine context under this key, which is how coroutines find it as their
        // exception handler.
        super(key);
        this.presenter = presenter;
    }

    /**
     * Updates the presenter's state to the upload failure state when an exception occurs.
     *
     * @param context   the coroutine context.
     * @param throwable the exception that occurred.
     */
    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        // Every throwable maps to the same UploadFailure state. Neither the throwable nor the
        // context is inspected.
        presenter.getState().update(UploadFailure.INSTANCE);
    }
}
