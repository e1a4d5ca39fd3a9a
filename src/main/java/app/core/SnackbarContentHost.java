/*
 * Composable two-argument lambda that draws SnackbarComponent for the SnackbarHostState captured
 * at construction, and skips that work when Compose reports nothing changed.
 */
package app.core;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SnackbarContentHost extends Lambda implements Function2 {
    public final SnackbarHostState $state;

    public SnackbarContentHost(SnackbarHostState snackbarHostState) {
        super(2);
        this.$state = snackbarHostState;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Bridges the generic Function2 call by unboxing the change flags and returning Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // A value of 2 after masking with 11 means no change was reported and no recomposition was
        // forced. Only then, and only if skipping is allowed, does control go to skipToGroupEnd.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2074023097, i, -1, "app.galdeto.compose_uikit.components.snackbar.VionaSnackbarContainer.<anonymous>.<anonymous> (SnackbarUtils.kt:156)");
            }
            SnackbarComponentKt.SnackbarComponent(this.$state, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
