/*
 * Click action that starts an image capture for a document or a vehicle card, with kind choosing
 * which image. Kinds 0 to 3 delegate to DocumentUploaderKt.captureImage with the front, back,
 * licence or insurance image type. Kind 4 and any higher kind create a placeholder file
 * themselves. If a file comes back, they call the capture listener with the vehicle-card front or
 * back type, the file's absolute path and a URI for it. Every branch returns Unit.
 */
package app.core;

import android.content.Context;

import cab.snapp.driver.profile.units.carspecs.ui.component.TypeOfImageCapture;
import cab.snapp.driver.profile.units.documentuploader.arc.ImageType;

import java.io.File;

import kotlin.Unit;

public final class ImageCaptureAction implements Function0 {
    public final int kind;
    public final Context context;
    /**
     * Listener taking three values: the capture type, the target file path and that file's URI, as
     * the kind 4 and default branches show.
     */
    public final TripleArgFunction onCaptureClickListener;

    /**
     * Arguments arrive as context, listener, kind, while kind is stored first.
     */
    public ImageCaptureAction(Context context, TripleArgFunction tripleArgFunction, int i) {
        this.kind = i;
        this.context = context;
        this.onCaptureClickListener = tripleArgFunction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // Each branch null-checks the captured context and listener, using the names the
                // original closure gave them, and throws before any capture starts.
                Intrinsics.checkNotNullParameter(context, "$context");
                TripleArgFunction onCaptureClickListener = this.onCaptureClickListener;
                Intrinsics.checkNotNullParameter(onCaptureClickListener, "$onCaptureClickListener");
                DocumentUploaderKt.captureImage(context, onCaptureClickListener, ImageType.Front);
                return Unit.INSTANCE;
            case 1:
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "$context");
                TripleArgFunction onCaptureClickListener2 = this.onCaptureClickListener;
                Intrinsics.checkNotNullParameter(onCaptureClickListener2, "$onCaptureClickListener");
                DocumentUploaderKt.captureImage(context2, onCaptureClickListener2, ImageType.Back);
                return Unit.INSTANCE;
            case 2:
                Context context3 = this.context;
                Intrinsics.checkNotNullParameter(context3, "$context");
                TripleArgFunction onCaptureClickListener3 = this.onCaptureClickListener;
                Intrinsics.checkNotNullParameter(onCaptureClickListener3, "$onCaptureClickListener");
                DocumentUploaderKt.captureImage(context3, onCaptureClickListener3, ImageType.Licence);
                return Unit.INSTANCE;
            case 3:
                Context context4 = this.context;
                Intrinsics.checkNotNullParameter(context4, "$context");
                TripleArgFunction onCaptureClickListener4 = this.onCaptureClickListener;
                Intrinsics.checkNotNullParameter(onCaptureClickListener4, "$onCaptureClickListener");
                DocumentUploaderKt.captureImage(context4, onCaptureClickListener4, ImageType.Insurance);
                return Unit.INSTANCE;
            case 4:
                Context context5 = this.context;
                Intrinsics.checkNotNullParameter(context5, "$context");
                TripleArgFunction onCaptureClickListener5 = this.onCaptureClickListener;
                Intrinsics.checkNotNullParameter(onCaptureClickListener5, "$onCaptureClickListener");
                // A null file skips the listener call, so the click then has no effect from this
                // action.
                File onCreateImageFilePlaceholder = CarSpecsEditorKt._access$onCreateImageFilePlaceholder(context5);
                if (onCreateImageFilePlaceholder != null) {
                    // Path and URI are both derived from the same placeholder file, so they point
                    // to one location.
                    onCaptureClickListener5.invoke(TypeOfImageCapture.VEHICLE_CARD_FRONT_IMAGE, onCreateImageFilePlaceholder.getAbsolutePath(), CarSpecsEditorKt._access$onGetUriForFile(onCreateImageFilePlaceholder, context5));
                }
                return Unit.INSTANCE;
            // The default covers kind 5 and any other value, for example 7, and always requests
            // the vehicle-card back image.
            default:
                Context context6 = this.context;
                Intrinsics.checkNotNullParameter(context6, "$context");
                TripleArgFunction onCaptureClickListener6 = this.onCaptureClickListener;
                Intrinsics.checkNotNullParameter(onCaptureClickListener6, "$onCaptureClickListener");
                File onCreateImageFilePlaceholder2 = CarSpecsEditorKt._access$onCreateImageFilePlaceholder(context6);
                if (onCreateImageFilePlaceholder2 != null) {
                    onCaptureClickListener6.invoke(TypeOfImageCapture.VEHICLE_CARD_BACK_IMAGE, onCreateImageFilePlaceholder2.getAbsolutePath(), CarSpecsEditorKt._access$onGetUriForFile(onCreateImageFilePlaceholder2, context6));
                }
                return Unit.INSTANCE;
        }
    }
}
