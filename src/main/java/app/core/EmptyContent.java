/*
 * A composable body that emits nothing: the generic invoke unboxes the flag and calls the typed
 * one, which either returns at once or skips to the group end.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class EmptyContent implements Function2 {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // For example, changed 2 (2 & 11 = 2) with a skipping composer skips, while changed 3
        // gives 3 and returns.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            return;
        }
        $composer.skipToGroupEnd();
    }
}
