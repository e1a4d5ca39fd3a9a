/*
 * Restart lambda for the CharViewPreview composable: Compose calls it with a composer and flags to
 * run the preview again when its scope is invalidated.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CharViewPreviewContent extends Lambda implements Function2 {
    public final int $$changed;

    public CharViewPreviewContent(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // ORing in 1 sets the low bit that Compose reads as a forced recomposition, so the
        // restarted call does not skip.
        OtpViewKtKt.CharViewPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
