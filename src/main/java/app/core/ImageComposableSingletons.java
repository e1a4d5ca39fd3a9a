/*
 * Keeps one shared composable lambda that wraps ImageComposableLambda. It is built once at class
 * load with key 60149237 and tracking off, and the getter returns that same static field.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class ImageComposableSingletons {
    public static final ImageComposableSingletons INSTANCE = new ImageComposableSingletons();
    public static TripleArgFunction<ImageComponentScope, Composer, Integer, Unit> lambda_1 = (TripleArgFunction<ImageComponentScope, Composer, Integer, Unit>) (TripleArgFunction) ComposableLambdaKt.composableLambdaInstance(
            60149237,
            false,
            ImageComposableLambda.INSTANCE
    );

    public final TripleArgFunction<ImageComponentScope, Composer, Integer, Unit> getLambda_1$glide_release() {
        return lambda_1;
    }
}
