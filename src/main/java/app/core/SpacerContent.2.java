/*
 * Composable content that places a spacer filling a fifth of the available height. When the flags
 * and the composer both allow skipping, it skips to the group end instead.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class SpacerContent implements TwoArgFunction {
    public static final SpacerContent INSTANCE = new SpacerContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // This uses the same test as EmptyContent: changed 2 with a skipping composer skips, and
        // anything else draws the spacer.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            SpacerKt.Spacer(SizeKt.fillMaxHeight(Modifier.Companion_2, 0.2f), $composer, 6);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
