/*
 * Receives document image upload events from a Kotlin flow and turns each one into a single call
 * on the uploader interactor, so events drive capture, upload, submit, message acknowledgement and
 * back navigation. The untyped emit entry point casts its value and hands it to the typed emit,
 * which dispatches on the event subtype.
 */
package app.core;

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderInteractor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DocumentUploaderEventSink<T> implements FlowCollector {

    /**
     * Interactor that receives every dispatched action; it is set once at construction.
     */
    public final DocumentUploaderInteractor uploader;

    public DocumentUploaderEventSink(final DocumentUploaderInteractor uploader) {
        this.uploader = uploader;
    }

    /**
     * Each event subtype maps to exactly one presenter action, except a retake, which changes
     * nothing (retaking goes through a new capture click). Any other subtype throws
     * NoWhenBranchMatchedException. Work starts synchronously and Unit is returned without
     * suspending.
     */
    public final Object emit(final ImageUploadEvent event, final Continuation<? super Unit> continuation) {
        if (event instanceof ImageUploadEvent.OnCaptureClickListener) {
            final ImageUploadEvent.OnCaptureClickListener onCaptureClickEvent = (ImageUploadEvent.OnCaptureClickListener) event;
            uploader.openCameraToCaptureImage$driver(onCaptureClickEvent.getAbsolutePath(), onCaptureClickEvent.getImageUri(), onCaptureClickEvent.getImageType());
        } else if (event instanceof ImageUploadEvent.UploadImageClickListener) {
            final ImageUploadEvent.UploadImageClickListener uploadImageClickEvent = (ImageUploadEvent.UploadImageClickListener) event;
            // Upload passes the image type before the path, the reverse of the order used by the
            // capture call.
            uploader.uploadImage$driver(uploadImageClickEvent.getImageType(), uploadImageClickEvent.getImagePath());
        } else if (event instanceof ImageUploadEvent.OnConfirmClick) {
            uploader.onSubmitClick$driver();
        } else if (event instanceof ImageUploadEvent.MessageShown) {
            uploader.shownMessage$driver();
        } else if (event instanceof ImageUploadEvent.OnCloseClick) {
            uploader.emitNavigateBack$driver();
        } else if (!(event instanceof ImageUploadEvent.OnRetakeClick)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point the flow calls; a value that is not an ImageUploadEvent throws
     * ClassCastException before any dispatch.
     */
    public final Object emit(final Object value, final Continuation continuation) {
        return emit((ImageUploadEvent) value, continuation);
    }
}
