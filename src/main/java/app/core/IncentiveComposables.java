/*
 * Holds two composable lambdas for the incentive screen, one wrapping the loading shimmer body and
 * one wrapping the filled screen content. Each is created once at class initialisation from a
 * singleton Function2, and the getters return those same static instances.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncentiveComposables {
    public static final IncentiveComposables INSTANCE = new IncentiveComposables();

    public static Function2<Composer, Integer, Unit> shimmerLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2027967149, false, ShimmerContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> contentLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(370154019, false, IncentiveScreenContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getShimmerLambda$incentive_ProdRelease() {
        return shimmerLambda;
    }

    public final Function2<Composer, Integer, Unit> getContentLambda$incentive_ProdRelease() {
        return contentLambda;
    }
}
