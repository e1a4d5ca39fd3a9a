/*
 * Draws the bottom shadow using the callee's own defaults whenever Compose runs the lambda held by
 * BottomShadowComposables. The untyped invoke unboxes the change flags and forwards them to the
 * typed invoke. That method may skip, and wraps the draw in trace events while tracing is active.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomShadowContent extends Lambda implements Function2 {
    public static final BottomShadowContent INSTANCE = new BottomShadowContent();

    public BottomShadowContent() {
        // Arity 2 tells the Kotlin Lambda base class that this function takes two arguments: the
        // composer and the change flags.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Draws a BottomShadow with its default arguments.
     */
    @Composable
    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    public final void invoke(Composer composer, int index) {
        // Skips only when the flags masked with 0b1011 equal 2 and the composer reports skipping.
        // For example, index 2 masks to 2 and may skip, while index 3 masks to 3 and always draws.
        if ((index & 0b1011) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events are emitted only while a trace is in progress, and the event key equals the
        // key this lambda is registered under.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1639923820,
                    index,
                    -1,
                    "app.galdeto.compose_uikit.components.shadow.ComposableSingletons$BottomShadowKt.lambda-1.<anonymous> (BottomShadow.kt:35)");
        }
        // The mask 0b00000011 sets one low bit for each float argument, which under Compose's
        // default-argument convention makes the callee use its own defaults instead of the zeros
        // passed.
        BottomShadowKt.BottomShadow_rAjV9yQ(
                0f,
                0f,
                composer,
                0,
                0b00000011);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
