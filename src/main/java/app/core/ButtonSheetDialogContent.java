/*
 * Captures every argument of one ButtonSheetDialog_FshNVzU call so that Compose can replay that
 * call when its scope recomposes. invoke takes the Composer, unboxes and ignores the int argument,
 * checks the function arguments and calls the dialog again with the stored values.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ButtonSheetDialogContent implements Function2 {
    public final String $title;
    public final Function0 $onDisMissClickListener;
    public final Function0 $onAcceptClickListener;
    public final long $titleColor;
    public final long $buttonColor;
    public final long $backgroundColor;
    public final long $iconColor;
    public final Function2 $content;
    /**
     * $changed and $default are bit flags from the original call; they are stored unchanged and
     * passed back on every replay.
     */
    public final int $changed;
    public final int $default;

    public ButtonSheetDialogContent(String str, Function0 function0, Function0 function02, long j, long j2, long j3, long j4, Function2 function2, int i, int i2) {
        this.$title = str;
        this.$onDisMissClickListener = function0;
        this.$onAcceptClickListener = function02;
        this.$titleColor = j;
        this.$buttonColor = j2;
        this.$backgroundColor = j3;
        this.$iconColor = j4;
        this.$content = function2;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // Only the three function arguments are checked, so a null listener or content throws an
        // exception naming that field, while a null $title passes through.
        Intrinsics.checkNotNullParameter(this.$onDisMissClickListener, "$onDisMissClickListener");
        Intrinsics.checkNotNullParameter(this.$onAcceptClickListener, "$onAcceptClickListener");
        Intrinsics.checkNotNullParameter(this.$content, "$content");
        // 1 is ORed into $changed before updateChangedFlags, so a stored 6 becomes 7; $default is
        // passed exactly as stored.
        ButtonSheetDialog.ButtonSheetDialog_FshNVzU(this.$title, this.$onDisMissClickListener, this.$onAcceptClickListener, this.$titleColor, this.$buttonColor, this.$backgroundColor, this.$iconColor, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
