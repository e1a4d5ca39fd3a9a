package app.core;

import cab.snapp.driver.common.R;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerLambdaHolder {
    public static final SpacerLambdaHolder INSTANCE = new SpacerLambdaHolder();
    /**
     * Static single instance keyed by a fixed group key. It renders the standard-margin spacer
     * through the generic invoke entry point.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1135897091, false, SpacerContent.INSTANCE);

    public static final class SpacerContent implements Function2 {
        public static final SpacerContent INSTANCE = new SpacerContent();

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(Composer composer, int i) {
            // When no input changed and the composer can skip, the whole group is skipped.
            // Otherwise the spacer height is resolved from the margin_standard dimension.
            if ((i & 11) != 2 || !composer.getSkipping()) {
                DpExtensionsKt.SpacerHeight_8Feqmps(PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_standard, composer, 0), composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
        }
    }

    public final Function2<Composer, Integer, Unit> getLambda_1$app_ProdRelease() {
        return lambda_1;
    }
}
