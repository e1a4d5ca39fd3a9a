/*
 * Registers the four fixed-data date picker renderings as composable lambdas, created once when
 * the class loads and exposed through getters. Each lambda key equals the trace key used inside
 * its body, for example 1215490920 for the Arabic rendering and -2117421107 for the themed Arabic
 * one.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Holds the composable lambda instances of the date picker modal previews.
public final class DatePickerModalSingletons {
    public static final DatePickerModalSingletons INSTANCE = new DatePickerModalSingletons();

    /**
     * Created untracked (second argument false); the double cast only retypes the raw Function2 as
     * Composer, Integer, Unit.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt
            .composableLambdaInstance(1215490920, false, ArabicDatePickerModalPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt
            .composableLambdaInstance(447276446, false, EnglishDatePickerModalPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt
            .composableLambdaInstance(939437303, false, EnglishDatePickerModalThemedPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt
            .composableLambdaInstance(-2117421107, false, ArabicDatePickerModalThemedPreview.INSTANCE);

    /**
     * Getters read the static fields at call time; the fields are not final, so reassigning one
     * changes what later calls return.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$compose_uikit_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$compose_uikit_release() {
        return lambda_2;
    }

    public final Function2<Composer, Integer, Unit> getLambda_3$compose_uikit_release() {
        return lambda_3;
    }

    public final Function2<Composer, Integer, Unit> getLambda_4$compose_uikit_release() {
        return lambda_4;
    }
}
