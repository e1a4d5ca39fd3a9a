/*
 * Holds the single instance and two composable lambdas for the loading screen. Both lambdas are
 * built once, when the class is initialised, by wrapping the SampleShimmerLambda and
 * LoadingScreenLambda singletons. The getters return whatever the static fields hold at call time.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingScreenComposables {
    public static final LoadingScreenComposables INSTANCE;

    public static Function2<Composer, Integer, Unit> sampleShimmerLambda;

    public static Function2<Composer, Integer, Unit> loadingScreenLambda;

    public final Function2<Composer, Integer, Unit> getSampleShimmerLambda() {
        return sampleShimmerLambda;
    }

    public final Function2<Composer, Integer, Unit> getLoadingScreenLambda() {
        return loadingScreenLambda;
    }

    static {
        LoadingScreenComposables instance = new LoadingScreenComposables();
        INSTANCE = instance;
        // Reading SampleShimmerLambda.INSTANCE here initialises that class first, so the wrapped
        // singleton is never null.
        sampleShimmerLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1639571388, false, SampleShimmerLambda.INSTANCE);
        loadingScreenLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance( 222263207, false, LoadingScreenLambda.INSTANCE);
    }
}
