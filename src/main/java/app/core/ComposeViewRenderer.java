/*
 * Holds a boolean flag, a Compose changed-flags value and a kind code, and when invoked with a
 * composer renders one of four composables with that flag. The kind codes 0, 1 and 2 each pick a
 * named view, and any other code falls back to SignupBodyContent. Each call returns Unit.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ComposeViewRenderer implements Function22 {
    public final int kind;
    public final boolean enabled;
    public final int changed;

    /**
     * The argument order is flag, changed flags, kind, and the flag is stored as enabled whatever
     * the caller meant by it.
     */
    public ComposeViewRenderer(boolean isLoading, int changed, int kind) {
        this.kind = kind;
        this.enabled = isLoading;
        this.changed = changed;
    }

    // kind selects which composable is rendered with the captured arguments
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = this.changed;
        boolean enabled = this.enabled;
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                // OR-ing with 1 forces the lowest changed bit on before the flags go through
                // updateChangedFlags, and every branch does the same.
                ErrorViewKt.ErrorView(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                LoadingViewKt.LoadingView(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                SignupBodyKt.SignupBodyView(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Reached for any kind other than 0, 1 or 2, negatives included.
            default:
                SignupBodyKt.SignupBodyContent(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
