/*
 * Holds the snackbar content wrapped once as a composable lambda, exposed through a module-scoped
 * getter.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class VionaSnackbarSingletons {

    public static final VionaSnackbarSingletons INSTANCE = new VionaSnackbarSingletons();

    /**
     * Its key, 1200510003, is the same one the content passes to traceEventStart, and the wrapper
     * is created once during class initialization.
     */
    public static Function3<SnackbarData, Composer, Integer, Unit> lambda_1 = (Function3<SnackbarData, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1200510003, false, VionaSnackbarContent.INSTANCE);

    public final Function3<SnackbarData, Composer, Integer, Unit> getLambda_1$compose_uikit_release() {
        return lambda_1;
    }
}
