/*
 * Keeps one composable lambda wrapping EmptyComposableLambda, created once when the class loads
 * and returned by the getter, so every caller shares the same instance.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RideComposables3 {
    public static final RideComposables3 INSTANCE = new RideComposables3();

    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
            -963660722, false, EmptyComposableLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$ride_ProdRelease() {
        return lambda_1;
    }
}
