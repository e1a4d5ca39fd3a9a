/*
 * Composable body that places a vertical spacer whose height is the margin_standard dimension
 * resource. The generic invoke unboxes the changed flags and delegates to the typed invoke.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import cab.snapp.driver.common.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaOne implements Function2 {
    public static final ComposableLambdaOne INSTANCE = new ComposableLambdaOne();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the changed bits show no new input and the composer allows skipping, the earlier
        // output is kept and nothing is drawn again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DpExtensionsKt.SpacerHeight_8Feqmps(
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_standard, composer, 0),
                    composer,
                    0
            );
        }
    }
}
