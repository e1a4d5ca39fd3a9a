/*
 * Draws a vertical gap whose height comes from the common margin_standard dimension resource,
 * skipping the body when Compose reports nothing changed.
 */
package app.core;

import cab.snapp.driver.common.R;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerContent implements Function2 {
    public static final SpacerContent INSTANCE = new SpacerContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Draws a vertical spacer of the standard margin height.
     */
    @Composable
    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    public final void invoke(Composer composer, int index) {
        // Skips when the flags masked with 0b1011 equal 2 and the composer is skipping; for
        // example, index 2 skips while index 3 draws.
        if ((index & 0b1011) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The dimension is resolved to a Dp value through the composer each time the body runs,
        // and that value is passed as the spacer height.
        DpExtensionsKt.SpacerHeight_8Feqmps(PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_standard, composer, 0), composer, 0);
    }
}
