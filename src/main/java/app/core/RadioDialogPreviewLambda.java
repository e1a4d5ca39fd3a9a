/*
 * Restart lambda for the radio dialog preview. invoke unboxes its arguments and calls
 * RadioListDialogKt.RadioDialogContentPreview again with the stored $$changed flags.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadioDialogPreviewLambda extends Lambda implements Function2 {
    public final int $$changed;

    public RadioDialogPreviewLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The changed argument is ignored. $$changed | 1 sets the low bit before
        // updateChangedFlags; for example, 0 becomes 1.
        RadioListDialogKt.RadioDialogContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
