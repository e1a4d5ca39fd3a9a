/*
 * A stateless composable body that adds vertical space equal to the standard margin resource.
 */
package app.core;

import cab.snapp.driver.common.R;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerComposables$lambda$1 implements Function2 {
    public static final SpacerComposables$lambda$1 INSTANCE = new SpacerComposables$lambda$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The spacer is emitted unless the masked flags equal 2 and the composer may skip. In that
        // case the group is skipped unchanged.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            DpExtensionsKt.SpacerHeight_8Feqmps(PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_standard, composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
