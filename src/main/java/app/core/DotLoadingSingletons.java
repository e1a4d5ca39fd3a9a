/*
 * Holds one untracked composable lambda instance, created when the class initializes, that wraps
 * DotLoadingContent under key -1629664411; the getter returns that same shared instance.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class DotLoadingSingletons {
    public static final DotLoadingSingletons INSTANCE = new DotLoadingSingletons();
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1629664411,
            false, DotLoadingContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$compose_uikit_release() {
        return lambda_1;
    }
}
