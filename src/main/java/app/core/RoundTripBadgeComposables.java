/*
 * Keeps one shared composable lambda for an AnimatedVisibilityScope. It is made once, when the
 * class loads, from RoundTripBadgeContent.INSTANCE by composableLambdaInstance with tracking off,
 * and it is returned by the module-suffixed getter.
 */
package app.core;

import kotlin.jvm.functions.Function3;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class RoundTripBadgeComposables {

    public static final RoundTripBadgeComposables INSTANCE = new RoundTripBadgeComposables();

    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda_1 = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(754059980, false, RoundTripBadgeContent.INSTANCE);

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda_1$ride_ProdRelease() {
        return lambda_1;
    }
}
