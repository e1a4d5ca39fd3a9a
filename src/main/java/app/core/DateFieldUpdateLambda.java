/*
 * Restarts one of two date dialog composables, the license date one or the birthday one, when
 * Compose recomposes a restart scope. The instance holds the arguments of the original call, and
 * invoke replays them with adjusted changed flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class DateFieldUpdateLambda implements Function2 {
    // 0 restarts the license date dialog, anything else the birthday dialog
    public final int kind;
    public final boolean visible;
    public final Function1 onValueChange;
    public final int changed;

    /**
     * The argument order differs from the field order: visible, callback, changed flags, then kind
     * as the last argument.
     */
    public DateFieldUpdateLambda(boolean z, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.visible = z;
        this.onValueChange = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches read the same fields. Only the target dialog and the name used in the null
        // check differ.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                boolean z = this.visible;
                Function1 function1 = this.onValueChange;
                Intrinsics.checkNotNullParameter(function1, "$licenseDateValueChange");
                // Setting the lowest bit with "| 1" marks the replayed call as forced before
                // updateChangedFlags rewrites the remaining slots, so the dialog cannot skip
                // itself.
                CertificateInfoComposables.DateDialog(z, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                boolean z2 = this.visible;
                Function1 function12 = this.onValueChange;
                Intrinsics.checkNotNullParameter(function12, "$birthdayValueChange");
                PersonalInfoScreenKt.DateDialog(z2, function12, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
