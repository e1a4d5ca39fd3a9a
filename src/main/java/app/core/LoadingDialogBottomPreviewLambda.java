/*
 * Composes LoadingDialogBottom with a default modifier and loading set to true. While Compose
 * tracing is active, the call is wrapped in trace start and end events, and the body is skipped
 * when nothing changed and the composer allows it.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadingDialogBottomPreviewLambda extends Lambda implements Function2 {
    /**
     * Always true, so this renderer only ever shows the loading state.
     */
    public final boolean loading = true;

    public LoadingDialogBottomPreviewLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-155985862, i, -1, "app.galdeto.compose_uikit.components.modalDialog.LoadingDialogBottomPreview.<anonymous> (LoadingModalBottom.kt:86)");
            }
            LoadingModalBottomKt.LoadingDialogBottom(Modifier.Companion, this.loading, composer, 54, 0);
            // Tracing is checked again after the call, so an end event is emitted only when
            // tracing is still active; both branches then return the same way.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
