/*
 * Compose restart lambda for the error view. It captures the text, colour and flag values at
 * construction. When invoked with a Composer, it calls ComposeCompat.ErrorView_iJQMabo again with
 * those values and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorViewContent implements Function2 {
    public final String errorText;
    public final long errorColor;
    public final int changedFlags;
    public final int defaultsFlags;

    public ErrorViewContent(int changedFlags, int defaultsFlags, long errorColor, String errorText) {
        this.errorText = errorText;
        this.errorColor = errorColor;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        String errorText = this.errorText;
        Intrinsics.checkNotNullParameter(errorText, "$errorText");
        // OR-ing in 1 sets the lowest bit of the mask before updateChangedFlags processes it,
        // which marks the recomposed call as forced.
        ComposeCompat.ErrorView_iJQMabo(errorText, this.errorColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
