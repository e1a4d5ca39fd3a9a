/*
 * Composable that emits no UI: its only work is to skip its group when Compose reports nothing to
 * redo.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class EmptyComposable implements Function2 {
    public static final EmptyComposable INSTANCE = new EmptyComposable();

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, (((Number) p2).intValue()));
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int $changed) {
        // When the masked `$changed` bits are not 2, or the composer is not skipping, the method
        // simply returns without emitting anything.
        if ((0xb & $changed) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }
}
