/*
 * Holds one shared composable lambda wrapping RadioListDialogPreviewContent.INSTANCE, created once
 * in the static initialiser with the same key its trace events use. The getter returns that field,
 * which is static but not final.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadioListDialogSingletons
{
    public static final RadioListDialogSingletons INSTANCE;
    public static Function2<Composer, Integer, Unit> lambda_1;
    
    static {
        INSTANCE = new RadioListDialogSingletons();
        RadioListDialogSingletons.lambda_1 = (Function2<Composer, Integer, Unit>)(Function2)ComposableLambdaKt.composableLambdaInstance(-30672902, false, RadioListDialogPreviewContent.INSTANCE);
    }
    
    public final Function2<Composer, Integer, Unit> getLambda_1$compose_uikit_release() {
        return RadioListDialogSingletons.lambda_1;
    }
}
