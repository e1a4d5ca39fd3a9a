/*
 * Holds one composable lambda that wraps SpacerHeightComposable. It is created once when the class
 * loads, and getSpacerLambda hands it out, so every caller shares the same instance.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class SpacerComposables {
    public static final SpacerComposables INSTANCE = new SpacerComposables();
    public static Function2<Composer, Integer, Unit> spacerLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-117934593, false, SpacerHeightComposable.INSTANCE);

    public final Function2<Composer, Integer, Unit> getSpacerLambda() {
        return spacerLambda;
    }
}
