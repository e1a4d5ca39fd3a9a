/*
 * Holds two shared composable wrappers, one for the got-it button's row content and one for a
 * spacer. Each is created when the class loads and returned by its own getter.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class MissedCallComposables {
    public static final MissedCallComposables INSTANCE = new MissedCallComposables();

    /**
     * The row content receives a RowScope, so it needs the three-argument function type; the
     * spacer takes only the composer and the flag.
     */
    public static TripleArgFunction<RowScope, Composer, Integer, Unit> gotItButtonLambda = (TripleArgFunction<RowScope, Composer, Integer, Unit>) (TripleArgFunction) ComposableLambdaKt.composableLambdaInstance(-1078488677, false, GotItButtonContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> spacerLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2048302972, false, SpacerContent.INSTANCE);

    public final TripleArgFunction<RowScope, Composer, Integer, Unit> getLambda_1$ride_ProdRelease() {
        return gotItButtonLambda;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$ride_ProdRelease() {
        return spacerLambda;
    }
}
