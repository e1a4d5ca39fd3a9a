/*
 * Holds the fake-location alert content wrapped once as a composable lambda, exposed through a
 * module-scoped getter.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeLocationAlertSingletons {
    public static final FakeLocationAlertSingletons INSTANCE = new FakeLocationAlertSingletons();
    /**
     * Built during class initialization, so every caller shares this one wrapper around the
     * content singleton.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(688127700, false, FakeLocationAlertContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$app_ProdRelease() {
        return lambda_1;
    }
}
