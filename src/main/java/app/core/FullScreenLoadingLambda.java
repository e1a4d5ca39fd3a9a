/*
 * Composable body that shows the dots loading indicator with its default settings, unless Compose
 * lets it skip. When tracing is active, the drawing is bracketed by trace start and end events.
 * UikitComposables wraps this instance.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FullScreenLoadingLambda extends Lambda implements Function2 {

    public static final FullScreenLoadingLambda INSTANCE = new FullScreenLoadingLambda();

    public FullScreenLoadingLambda() {
        // Declares an arity of two, matching the composer and change-flag arguments.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 0xb) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while tracing is in progress. The key matches the one
            // UikitComposables registers this lambda under.
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-813133997,$changed, -1, "app.galdeto.compose_uikit.components.ComposableSingletons$ShowFullScreenLoadingKt.lambda-1.<anonymous> (ShowFullScreenLoading.kt:16)");
            }
            // Placeholder values are passed with default mask 0xf, whose four set bits select the
            // callee's defaults for its first four parameters.
            LoadingComposables.DotsLoading_lPaDLhM(0.0f, 0, 0L, null, $composer, 0, 0xf);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
