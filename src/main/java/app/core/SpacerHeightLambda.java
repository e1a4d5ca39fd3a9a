/*
 * Composable body that emits a vertical spacer as tall as the standard margin dimension resource,
 * unless Compose allows skipping. DesiredDestinationDialogsSingletons wraps this instance.
 */
package app.core;

import cab.snapp.driver.common.R;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerHeightLambda implements Function2 {

    public static final SpacerHeightLambda INSTANCE = new SpacerHeightLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 0xb) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The dimension is read through the composer during composition and passed straight on
            // as the spacer height.
            DpExtensionsKt.SpacerHeight_8Feqmps(
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_standard, $composer, 0), $composer, 0);
        }
    }
}
