/*
 * Composable content lambda for a Button row. The generic invoke unboxes the arguments and calls
 * the typed invoke. Apart from the receiver check, the typed invoke only runs the skip test below.
 */
package app.core;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonRowLambda implements Function3 {
    public static final ButtonRowLambda INSTANCE = new ButtonRowLambda();

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // A non-Number changed value throws here before any composition work.
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(RowScope $this$Button, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // skip when nothing changed and the composer allows skipping
        if (($changed & 81) == 16 && composer.getSkipping()) {
            // Skipping keeps this group's output from the previous composition unchanged.
            composer.skipToGroupEnd();
        }
    }
}
