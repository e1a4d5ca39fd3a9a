/*
 * Holds two composable lambdas that are created once, when the class loads. The first draws the
 * column of shimmer placeholders and the second draws the banning shimmer. Each is wrapped by
 * composableLambdaInstance with a fixed key and tracking turned off. The getters return these
 * shared static instances.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BanningComposables {
    public static final BanningComposables INSTANCE = new BanningComposables();
    /**
     * The double cast turns the untyped lambda instance into the typed Function2 that the getter
     * returns.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2115396610,
            false, ColumnContentLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(155857232,
            false, ShimmerLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$banning_ProdRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$banning_ProdRelease() {
        return lambda_2;
    }
}
