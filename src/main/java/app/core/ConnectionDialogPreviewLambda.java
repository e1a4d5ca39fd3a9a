/*
 * Holds a Compose changed-flags value and, when invoked with a Composer, re-runs
 * ConnectionDialogs.ConnectionDialogPreview with those flags.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConnectionDialogPreviewLambda extends Lambda implements Function2 {
    public final int changedFlags;

    public ConnectionDialogPreviewLambda(int i) {
        super(2);
        this.changedFlags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The changed argument passed in is ignored; only the flags captured at construction are used.
     */
    public final void invoke(Composer composer, int changed) {
        // Sets the low bit of the captured flags before updateChangedFlags adjusts them for the
        // restarted call.
        ConnectionDialogs.ConnectionDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
    }
}
