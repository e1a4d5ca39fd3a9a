/*
 * Emits a vertical spacer whose height is the standard margin dimension resource, as a Compose
 * content function. The object form of invoke unpacks the composer and change flags for the typed
 * form.
 */
package app.core;

import cab.snapp.driver.common.R;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;


import kotlin.Unit;

public final class SpacerHeightComposable implements Function2 {
    public static final SpacerHeightComposable INSTANCE = new SpacerHeightComposable();

    @Override
    public Object invoke(Object t, Object t2) {
        invoke((Composer) t, ((Number) t2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the spacer only when the masked change flags equal 2 and the composer allows
        // skipping; otherwise it reads the dimension again and emits it.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            DpExtensionsKt.SpacerHeight_8Feqmps(PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_standard, composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
