/*
 * Holds two composable lambdas, built once when the class loads, and hands them out through
 * getters. One wraps NameHintComposable and the other wraps NamePositiveButtonComposable, so
 * callers reuse the same instances.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DesiredDestinationComposables3 {

    public static final DesiredDestinationComposables3 INSTANCE = new DesiredDestinationComposables3();

    /**
     * The integer is the key Compose uses for this lambda's group, and false turns off tracking
     * for the instance; both are fixed for the life of the process.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1525037449, false, NameHintComposable.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1197048349, false, NamePositiveButtonComposable.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$desired_destination_ProdRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$desired_destination_ProdRelease() {
        return lambda_2;
    }
}
