/*
 * Restart callback that re-runs DocumentImageView.ActionButtons with the two visibility flags,
 * both click callbacks, the enabled flag and the change flags it captured. invoke receives the
 * Composer and a changed value as plain Objects and casts the Composer back.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableInvoker2 implements Function2 {
    public final boolean showCaptureButton;
    public final boolean showUploadButton;
    public final Function0 onCaptureClickListener;
    public final Function0 onImageUploadClickListener;
    public final boolean enabled;
    /**
     * The change flags of the original call; the re-run uses these, not the changed argument
     * passed to invoke.
     */
    public final int changedFlags;

    public ComposableInvoker2(boolean showCaptureButton, boolean showUploadButton, Function0 onCaptureClickListener,
            Function0 onImageUploadClickListener, boolean enabled, int changedFlags) {
        this.showCaptureButton = showCaptureButton;
        this.showUploadButton = showUploadButton;
        this.onCaptureClickListener = onCaptureClickListener;
        this.onImageUploadClickListener = onImageUploadClickListener;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is unboxed and then discarded, so only changedFlags shapes the
        // re-run.
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        Function0 function0 = this.onCaptureClickListener;
        // Both callbacks are null-checked first, so a null throws before ActionButtons is called.
        Intrinsics.checkNotNullParameter(function0, "$onCaptureClickListener");
        Function0 function02 = this.onImageUploadClickListener;
        Intrinsics.checkNotNullParameter(function02, "$onImageUploadClickListener");
        // changedFlags | 1 sets the lowest bit before the value goes through updateChangedFlags;
        // for example, stored flags 6 become 7 first.
        DocumentImageView.ActionButtons(this.showCaptureButton, this.showUploadButton, function0, function02, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
