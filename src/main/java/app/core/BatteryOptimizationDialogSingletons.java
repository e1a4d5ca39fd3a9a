/*
 * Holds one shared composable lambda that wraps ComposableLambdaOne. It is built once when the
 * class loads, with tracking turned off, and the getter returns that same static instance, so no
 * new lambda is allocated per composition.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BatteryOptimizationDialogSingletons {

    public static final BatteryOptimizationDialogSingletons INSTANCE = new BatteryOptimizationDialogSingletons();
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
            -682454243,
            false,
            ComposableLambdaOne.INSTANCE
    );

    public final Function2<Composer, Integer, Unit> getLambda_1$app_ProdRelease() {
        return lambda_1;
    }
}
