package app.core;

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderPresenter2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class DocumentUploaderEventSink<T> implements FlowCollector {

    public final DocumentUploaderPresenter2 uploader;

    public DocumentUploaderEventSink(final DocumentUploaderPresenter2 uploader) {
        this.uploader = uploader;
    }

    /**
     * Each event subtype maps to exactly one presenter action. Any other subtype throws
     * NoWhenBranchMatchedException. Work starts synchronously and Unit is returned without
     * suspending.
     */
    public final Object emit(final ImageUploadEvent event, final Continuation<? super Unit> continuation) {
        if (event instanceof ImageUploadEvent.OnCaptureClick) {
            final ImageUploadEvent.OnCaptureClick onCaptureClickEvent = (ImageUploadEvent.OnCaptureClick) event;
            DocumentUploaderPresenter2._access$openCameraToCaptureImage(uploader, onCaptureClickEvent.getAbsolutePath(), onCaptureClickEvent.getImageUri(), onCaptureClickEvent.getImageType());
        } else if (event instanceof ImageUploadEvent.UploadImageClick) {
            final ImageUploadEvent.UploadImageClick uploadImageClickEvent = (ImageUploadEvent.UploadImageClick) event;
            DocumentUploaderPresenter2._access$uploadImage(uploader, uploadImageClickEvent.getImageType(), uploadImageClickEvent.getImagePath());
        } else if (event instanceof ImageUploadEvent.OnRetakeClick) {
            DocumentUploaderPresenter2._access$onSubmitClick(uploader);
        } else if (event instanceof ImageUploadEvent.OnConfirmClick) {
            DocumentUploaderPresenter2._access$shownMessage(uploader);
        } else if (event instanceof ImageUploadEvent.OnCloseClick) {
            DocumentUploaderPresenter2._access$emitNavigateBack(uploader);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    /**
     * Untyped bridge; a value that is not an ImageUploadEvent throws ClassCastException.
     */
    public final Object emit(final Object value, final Continuation continuation) {
        return emit((ImageUploadEvent) value, continuation);
    }
}
