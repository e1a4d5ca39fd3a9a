/*
 * Keeps one composable lambda built from SpacerHeightLambda, created once when the class loads,
 * and hands that same instance to every caller through the getter.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DesiredDestinationDialogsSingletons {
    public static final DesiredDestinationDialogsSingletons INSTANCE = new DesiredDestinationDialogsSingletons();

    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
            1634116841, false, SpacerHeightLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$desired_destination_ProdRelease() {
        return lambda_1;
    }
}
