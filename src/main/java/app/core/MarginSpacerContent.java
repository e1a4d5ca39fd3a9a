/*
 * Composable content that emits a vertical spacer sized by the common `margin_standard` dimension,
 * unless Compose allows skipping.
 */
package app.core;

import cab.snapp.driver.common.R;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;


import kotlin.Unit;

public final class MarginSpacerContent implements Function2 {
    public static final MarginSpacerContent INSTANCE = new MarginSpacerContent();

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, (((Number) p2).intValue()));
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int $changed) {
        // Recomposes unless the `$changed` bits masked by `0xb` equal 2 and the composer is
        // skipping.
        if ((0xb & $changed) != 2 || !composer.getSkipping()) {
            // The dimension is resolved inside composition, so the spacer follows the current
            // resource configuration.
            DpExtensionsKt.SpacerHeight_8Feqmps(PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_standard, composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
