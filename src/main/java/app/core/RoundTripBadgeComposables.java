package app.core;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class RoundTripBadgeComposables {

    public static final RoundTripBadgeComposables INSTANCE = new RoundTripBadgeComposables();

    /**
     * Built once when the class loads. The numeric key must stay stable for this lambda, and false
     * marks it as not tracked.
     */
    public static TripleArgFunction<AnimatedVisibilityScope, Composer, Integer, Unit> lambda_1 = (TripleArgFunction<AnimatedVisibilityScope, Composer, Integer, Unit>) (TripleArgFunction) ComposableLambdaKt.composableLambdaInstance(754059980, false, RoundTripBadgeContent.INSTANCE);

    public final TripleArgFunction<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda_1$ride_ProdRelease() {
        return lambda_1;
    }
}
