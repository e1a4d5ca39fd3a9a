/*
 * Composable body that draws LoadingScreen, using the shimmer lambda taken from
 * LoadingScreenComposables as its content. The untyped invoke unboxes the change flags and
 * forwards them to the typed one. The body is skipped when the composer reports that nothing
 * changed.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadingScreenLambda extends Lambda implements Function2 {
    public static final LoadingScreenLambda INSTANCE;

    public LoadingScreenLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Runs the body unless changed masked with 11 equals 2 and the composer allows skipping.
        // For example, changed = 2 gives 2 & 11 = 2 and can skip, while changed = 0 gives 0 and
        // always runs.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart( 222263207, changed, -1, "app.galdeto.compose_uikit.components.state.ComposableSingletons$LoadingScreenKt.lambda-2.<anonymous> (LoadingScreen.kt:45)");
            }

            LoadingScreenKt.LoadingScreen(LoadingScreenComposables.INSTANCE.getSampleShimmerLambda(), 10, composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    static {
        LoadingScreenLambda instance = new LoadingScreenLambda();
        INSTANCE = instance;
    }
}
