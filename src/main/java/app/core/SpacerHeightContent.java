/*
 * Composable content that adds a spacer whose height comes from the common margin_standard
 * dimension, read through the composer. The generic invoke unboxes the flags and calls the typed
 * overload. That overload skips when the flags show no change and the composer is skipping.
 */
package app.core;

import cab.snapp.driver.common.R;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;


import kotlin.Unit;

public final class SpacerHeightContent implements Function2 {

    public static final SpacerHeightContent INSTANCE = new SpacerHeightContent();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Masking with 11 and comparing to 2 decides the skip. For example, i = 2 can skip, while
        // i = 3 gives 3 & 11 = 3, so the spacer is composed again.
        if ((i & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        DpExtensionsKt.SpacerHeight_8Feqmps(PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_standard, composer, 0), composer, 0);
    }
}
