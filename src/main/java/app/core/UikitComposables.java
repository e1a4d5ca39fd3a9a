/*
 * Keeps one composable lambda wrapping FullScreenLoadingLambda, under the same key that lambda
 * uses for tracing, created once when the class loads and returned by the getter.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UikitComposables {
    public static final UikitComposables INSTANCE = new UikitComposables();

    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
            -813133997, false, FullScreenLoadingLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$compose_uikit_release() {
        return lambda_1;
    }
}
