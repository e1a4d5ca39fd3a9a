/*
 * Exposes the spacer body as one shared composable lambda, created when the class loads.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerComposables2 {
    public static final SpacerComposables2 INSTANCE = new SpacerComposables2();

    /**
     * The wrapper is built once with a fixed key and tracking off, and the getter returns it
     * unchanged.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1048917770, false, SpacerComposables$lambda$1.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$app_ProdRelease() {
        return lambda_1;
    }
}
