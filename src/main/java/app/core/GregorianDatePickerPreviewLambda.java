/*
 * Adapts GregorianDatePickerPreview to the two-argument Composer function the Compose runtime
 * calls when the preview's scope recomposes.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Recomposes the Gregorian date picker preview with the captured change flags.
public final class GregorianDatePickerPreviewLambda extends Lambda implements Function2 {
    /**
     * Change flags captured when the lambda was created; they are reused on each recomposition.
     */
    public final int $$changed;

    public GregorianDatePickerPreviewLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // ORs the low bit into the captured flags before passing them through updateChangedFlags.
        GregorianDatePickerKt.GregorianDatePickerPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
