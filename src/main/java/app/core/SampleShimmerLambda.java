/*
 * Composable body that draws SampleShimmer; LoadingScreenComposables wraps it as the shimmer
 * content passed to LoadingScreen. The boxed invoke casts and unboxes its arguments and returns
 * Unit. Trace events start and end around the call only while tracing is in progress.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SampleShimmerLambda extends Lambda implements Function2 {
    public static final SampleShimmerLambda INSTANCE;

    public SampleShimmerLambda() {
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
        if ((changed & 11) != 2 || !composer.getSkipping()) {

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1639571388, changed, -1, "app.galdeto.compose_uikit.components.state.ComposableSingletons$LoadingScreenKt.lambda-1.<anonymous> (LoadingScreen.kt:47)");
            }

            LoadingScreenKt.SampleShimmer(composer, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // Taken when nothing changed and the composer is skipping, so the group composed
            // earlier is kept as it is.
            composer.skipToGroupEnd();
        }
    }

    static {
        SampleShimmerLambda instance = new SampleShimmerLambda();
        INSTANCE = instance;
    }
}
