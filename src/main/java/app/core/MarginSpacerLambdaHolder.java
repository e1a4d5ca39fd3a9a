/*
 * Caches one composable lambda, built once when the class loads, that draws a vertical spacer as
 * tall as the margin_standard dimension. The getter hands that same instance to callers, and the
 * content skips itself when Compose says nothing changed.
 */
package app.core;

import cab.snapp.driver.common.R;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarginSpacerLambdaHolder {
    public static final MarginSpacerLambdaHolder INSTANCE = new MarginSpacerLambdaHolder();
    /**
     * In the static initializer, the fixed int is the lambda's group key for the Compose runtime,
     * and the instance is shared by every caller.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-826436730, false, MarginSpacerContent.INSTANCE);

    public static final class MarginSpacerContent implements Function2 {
        public static final MarginSpacerContent INSTANCE = new MarginSpacerContent();

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(Composer composer, int i) {
            // The body is skipped only when i & 11 equals 2 and the composer is skipping. Example:
            // i = 2 gives 2 and may skip, while i = 3 gives 3 and always draws.
            if ((i & 11) != 2 || !composer.getSkipping()) {
                DpExtensionsKt.SpacerHeight_8Feqmps(PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_standard, composer, 0), composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
        }
    }

    public final Function2<Composer, Integer, Unit> getLambda_1$desired_destination_ProdRelease() {
        return lambda_1;
    }
}
