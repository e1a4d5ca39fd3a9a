/*
 * Holds a single shared Compose lambda that wraps AnimatedVisibilityLambda, built once when the
 * class loads and handed out through the getter, so every caller reuses the same instance instead
 * of creating a new one on each composition.
 */
package app.core;

import kotlin.jvm.functions.Function3;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class AnimatedVisibilityComposables {
    public static final AnimatedVisibilityComposables INSTANCE = new AnimatedVisibilityComposables();
    /**
     * The false argument creates the lambda untracked. The raw cast adapts the library's return
     * type to the Function3 signature used here.
     */
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> animatedVisibilityLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(64336038, false, AnimatedVisibilityLambda.INSTANCE);

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getAnimatedVisibilityLambda() {
        return animatedVisibilityLambda;
    }
}
