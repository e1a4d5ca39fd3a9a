/*
 * Holds the offer screen content wrapped once as a composable lambda, exposed through a
 * module-scoped getter.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferScreenSingletons {

    public static final OfferScreenSingletons INSTANCE = new OfferScreenSingletons();

    /**
     * Created during class initialization and wraps the content singleton, so every caller shares
     * one instance.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2044964035, false, OfferScreenContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$ride_ProdRelease() {
        return lambda_1;
    }
}
