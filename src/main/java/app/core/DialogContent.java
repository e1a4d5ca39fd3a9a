/*
 * Compose content lambda that renders one of three dialogs, chosen by kind, and forwards the
 * stored visibility flag, two click callbacks and defaults mask. Before each call it ORs 1 into
 * the stored changed flags and passes them through RecomposeScopeImplKt.updateChangedFlags. This
 * is the pattern Compose uses when a recompose scope restarts a composable with its saved
 * arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogContent implements Function2 {
    public final Function0 onSecondaryClick;
    public final Function0 onPrimaryClick;
    /**
     * Changed flags captured from the original call; they are reused on every invocation in place
     * of the flags passed to invoke.
     */
    public final int changed;
    public final boolean vis;
    public final int kind;
    public final int defaults;

    public DialogContent(boolean z, Function0 function0, Function0 function02, int i, int i2, int i3) {
        this.kind = i3;
        this.vis = z;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            // Kind 0 renders the desired-destination ride limitation dialog. Only the secondary
            // callback is null-checked here, and the check names it as the confirm action.
            case 0:
                Function0 onSecondaryClick = this.onSecondaryClick;
                Intrinsics.checkNotNullParameter(onSecondaryClick, "$onConfirmClicked");
                DesiredDestinationRideLimitationDialogKt.DesiredDestinationRideLimitationDialog(this.vis, this.onPrimaryClick, onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Kind 1 renders the internet-access dialog, passing both callbacks in their stored
            // order.
            case 1:
                InternetAccessDialogKtKt.InternetAccessDialog(this.vis, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Any other kind, for example 2, renders the sound-disable dialog after null-checking
            // both callbacks.
            default:
                Function0 onPrimaryClick2 = this.onPrimaryClick;
                Intrinsics.checkNotNullParameter(onPrimaryClick2, "$onPrimaryClick");
                Function0 onSecondaryClick2 = this.onSecondaryClick;
                Intrinsics.checkNotNullParameter(onSecondaryClick2, "$onSecondaryClick");
                DashboardDialogsKt.SoundDisableDialog(this.vis, onPrimaryClick2, onSecondaryClick2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
