/*
 * Compose lambda that draws the close icon, tinted white, with the medium padding dimension added
 * to the stored modifier. The generic invoke receives the Function2 call from the runtime, unboxes
 * the change flags and delegates to the typed invoke, which does the drawing. It returns Unit as
 * Kotlin lambdas require.
 */
package app.core;

import cab.snapp.driver.common.R;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconComposable implements Function2 {
    public final Modifier modifier;

    public CloseIconComposable(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Mask 11 selects the change bits. A value of 2 together with a skipping composer means
        // nothing this group depends on changed, so the earlier output is kept and the group is
        // skipped.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_close_black_24dp, $composer, 0);
            long white = ComposeCompat.getWhite_0d7_KjU();
            float padding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, $composer, 0);
            // Padding is applied to the stored modifier before it is passed on, and 3128 and 0 are
            // forwarded as the change flags of the icon call.
            ComposeCompat.Icon__ww6aTOc(painter, null, ComposeCompat.padding_3ABfNKs(this.modifier, padding), white,
                    $composer, 3128, 0);
        }
    }
}
