/*
 * Composable body for an AnimatedVisibility content slot that shows PriceInfoToast. The generic
 * invoke unboxes the Compose arguments and forwards them to the typed invoke, which checks the
 * scope receiver and emits the toast.
 */
package app.core;

import kotlin.jvm.functions.Function3;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedVisibilityLambda implements Function3 {
    public static final AnimatedVisibilityLambda INSTANCE = new AnimatedVisibilityLambda();

    @Override
    public Object invoke(Object animatedVisibilityScope, Object composer, Object changed) {
        // Casting and unboxing here throw ClassCastException or NullPointerException if Compose
        // passes other types. The Unit return satisfies Function3.
        invoke((AnimatedVisibilityScope) animatedVisibilityScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        // No changed flags are forwarded (0), so PriceInfoToast makes its own skip decisions.
        PriceInfoToastKt.PriceInfoToast(null, $composer, 0, 1);
    }
}
