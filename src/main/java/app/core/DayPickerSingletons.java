/*
 * Holds the day picker's two composable lambdas as static singletons. Each is wrapped once through
 * composableLambdaInstance, with a key that matches the trace key used inside its body. lambda_1
 * draws the next icon, and lambda_2 draws the DayPicker preview. The getters simply return the
 * static fields.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DayPickerSingletons {
    public static final DayPickerSingletons INSTANCE = new DayPickerSingletons();
    /**
     * The fields are public and not final, so assigning them changes what the getters return.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-9782381, false, NextIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(839131048, false, DayPickerPreviewLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$compose_uikit_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$compose_uikit_release() {
        return lambda_2;
    }
}
