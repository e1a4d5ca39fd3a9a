/*
 * Holds a static composable-lambda wrapper around the `MarginSpacerContent` singleton under a
 * fixed key, so the getter always returns the same spacer instance.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class SpacerComposables3 {
    public static final SpacerComposables3 INSTANCE = new SpacerComposables3();

    public static Function2<Composer, Integer, Unit> spacerLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-505970173, false, MarginSpacerContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getSpacerLambda$ride_ProdRelease() {
        return spacerLambda;
    }
}
