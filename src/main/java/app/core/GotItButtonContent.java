/*
 * Composable row content for a button that shows the missed_call_got_it string as text in the
 * theme's button typography. The three-argument invoke unboxes the flag and forwards to the typed
 * invoke, which renders unless the flags and the composer both allow skipping.
 */
package app.core;

import cab.snapp.driver.ride.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;


import kotlin.Unit;

public final class GotItButtonContent implements TripleArgFunction {
    public static final GotItButtonContent INSTANCE = new GotItButtonContent();

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer $composer, int $changed) {
        // The condition is true unless changed & 81 equals 16 and the composer is skipping. For
        // example, changed 16 with skipping gives 16 and skips, while changed 17 gives 17 & 81 =
        // 17 and renders.
        if ((($changed & 81) == 16 && $composer.getSkipping()) ? false : true) {
            TextStyle button = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getButton();
            // Only the text and the style are supplied; every other argument is left at its
            // default.
            ComposeCompat.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.missed_call_got_it, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, button, $composer, 0, 0, 65534);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
