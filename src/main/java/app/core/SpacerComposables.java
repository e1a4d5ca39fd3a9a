package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class SpacerComposables {
    public static final SpacerComposables INSTANCE = new SpacerComposables();
    /**
     * Built once per process. The integer is the lambda's group key, so changing it makes Compose
     * treat this as a different group.
     */
    public static TwoArgFunction<Composer, Integer, Unit> spacerLambda = (TwoArgFunction<Composer, Integer, Unit>) (TwoArgFunction) ComposableLambdaKt.composableLambdaInstance(-117934593, false, SpacerHeightComposable.INSTANCE);

    public final TwoArgFunction<Composer, Integer, Unit> getSpacerLambda() {
        return spacerLambda;
    }
}
