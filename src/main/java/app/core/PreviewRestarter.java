/*
 * Kotlin lambda of arity two that calls the ModelDialogPreview composable again with a given
 * Composer. The generic invoke unboxes the Composer and the Int flags and forwards them to the
 * typed invoke. That overload combines them with the $$changed value captured at construction.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewRestarter extends  Lambda implements Function2 {
    public final int $$changed;

    public PreviewRestarter(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke(((Composer) p1), (((Number) p2)).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        Composer $composer2 = $composer;
        // Sets the lowest bit of the captured flags and passes the result through
        // RecomposeScopeImplKt.updateChangedFlags before calling the preview; the $changed
        // argument is not used.
        ModalDialogKt.ModelDialogPreview($composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
