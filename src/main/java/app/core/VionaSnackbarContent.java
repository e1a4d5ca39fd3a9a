/*
 * Renders a snackbar message through a compatibility call with default arguments. Compose calls it
 * as a three-argument lambda, and it works out the change flags for the data to decide whether it
 * may skip.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VionaSnackbarContent extends Lambda implements Function3 {

    public static final VionaSnackbarContent INSTANCE = new VionaSnackbarContent();

    public VionaSnackbarContent() {
        // Declares arity 3: snackbar data, composer and change flags.
        super(3);
    }

    @Override
    public Object invoke(Object snackbarData, Object composer, Object changed) {
        invoke((SnackbarData) snackbarData, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(SnackbarData snackbarData, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(snackbarData, "it");
        // When the caller left the data's bits unset, the composer compares it with the last
        // value: 4 marks it changed, 2 unchanged.
        if ((changed & 14) == 0) {
            changed |= composer.changed(snackbarData) ? 4 : 2;
        }
        // Skips only when the bits under mask 91 equal 18 and the composer allows skipping; for
        // example changed = 18 skips, while changed = 4 always recomposes.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a composition trace is running, and each start
            // is matched by the end below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1200510003, changed, -1, "app.galdeto.compose_uikit.components.snackbar.ComposableSingletons$VionaSnackbarHostKt.lambda-1.<anonymous> (VionaSnackbarHost.kt:17)");
            }
            // Forwards only the data's change bits (changed & 14), and 510 marks the remaining
            // parameters as left at their defaults.
            ComposeCompat.Snackbar_sDKtq54(snackbarData, null, false, null, 0L, 0L, 0L, 0L, 0L, composer, changed & 14, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
