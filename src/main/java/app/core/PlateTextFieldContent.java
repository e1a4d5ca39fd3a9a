/*
 * Captures every argument of a PlateTextFieldView call and replays it whenever it is invoked with
 * a Composer, so a recompose scope can redraw the field with the same values. The four reference
 * arguments are null-checked before the call. The two changed-flag masks are passed through
 * updateChangedFlags; defaultFlags is passed unchanged.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlateTextFieldContent implements Function2 {
    public final int changedFlags;
    public final String hint;
    public final Modifier modifier;
    public final Function1 onValueSet;
    public final String text;
    public final int defaultFlags;
    public final int extraChangedFlags;
    public final int variant;
    public final int maxLength;
    public final boolean enabled;
    /**
     * The colours are Compose Color values packed into longs.
     */
    public final long textColor;
    public final long hintColor;
    public final long borderColor;
    public final long backgroundColor;
    public final long cursorColor;
    public final long errorColor;

    public PlateTextFieldContent(String text, String hint, Function1 onValueSet, int variant, Modifier modifier, int maxLength, boolean enabled, long textColor, long hintColor, long borderColor, long backgroundColor, long cursorColor, long errorColor, int changedFlags, int extraChangedFlags, int defaultFlags) {
        this.text = text;
        this.hint = hint;
        this.onValueSet = onValueSet;
        this.variant = variant;
        this.modifier = modifier;
        this.maxLength = maxLength;
        this.enabled = enabled;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.cursorColor = cursorColor;
        this.errorColor = errorColor;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is unboxed and thrown away; only the stored flags reach the view.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        String text = this.text;
        Intrinsics.checkNotNullParameter(text, "$text");
        String hint = this.hint;
        Intrinsics.checkNotNullParameter(hint, "$hint");
        Function1 onValueSet = this.onValueSet;
        Intrinsics.checkNotNullParameter(onValueSet, "$onValueSet");
        Modifier modifier = this.modifier;
        Intrinsics.checkNotNullParameter(modifier, "$modifier");
        // Only the first mask has bit 0 set before the refresh; the second mask is refreshed as it
        // is.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedExtraChangedFlags = RecomposeScopeImplKt.updateChangedFlags(extraChangedFlags);
        PlateTextFieldKt.PlateTextFieldView_0hsyzvo(text, hint, onValueSet, variant, modifier, maxLength, enabled, textColor, hintColor, borderColor, backgroundColor, cursorColor, errorColor, composer, updatedChangedFlags, updatedExtraChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
