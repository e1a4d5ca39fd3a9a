package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class SpacerComposables3 {
    public static final SpacerComposables3 INSTANCE = new SpacerComposables3();

    /**
     * Wraps MarginSpacerContent once as a composable lambda; the integer is its group key.
     */
    public static TwoArgFunction<Composer, Integer, Unit> spacerLambda = (TwoArgFunction<Composer, Integer, Unit>) (TwoArgFunction) ComposableLambdaKt.composableLambdaInstance(-505970173, false, MarginSpacerContent.INSTANCE);

    public final TwoArgFunction<Composer, Integer, Unit> getSpacerLambda$ride_ProdRelease() {
        return spacerLambda;
    }
}
