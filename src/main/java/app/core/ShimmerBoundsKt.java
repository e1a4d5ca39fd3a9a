/*
 * Composable that maps a loading UiState to the shimmer's bounds and remembers the result across
 * recompositions. Failed gives a rectangle covering the whole display in pixels, Idle gives a zero
 * rectangle and Loading gives null. The value is recomputed only when the state or the display
 * metrics change.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ShimmerBoundsKt {
    @Composable
    public static final Rect rememberShimmerBounds(UiState shimmerBounds, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(shimmerBounds, "shimmerBounds");
        $composer.startReplaceableGroup(-1316831890);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1316831890, $changed, -1, "app.galdeto.compose_uikit.components.shimmer.rememberShimmerBounds (ShimmerBounds.kt:8)");
        }
        Object localContext = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        DisplayMetrics displayMetrics = ((Context) localContext).getResources().getDisplayMetrics();
        $composer.startReplaceableGroup(511388516);
        // The non-short-circuit | makes both changed calls run on every composition, keeping the
        // composer's slot order stable.
        boolean invalid = $composer.changed(shimmerBounds) | $composer.changed(displayMetrics);
        Object bounds = $composer.rememberedValue();
        if (invalid || bounds == Composer.Companion.getEmpty()) {
            if (Intrinsics.areEqual(shimmerBounds, UiState.Failed.INSTANCE)) {
                // For a 1080 by 2340 pixel display this is Rect(0, 0, 1080, 2340).
                bounds = new Rect(0.0f, 0.0f, displayMetrics.widthPixels, displayMetrics.heightPixels);
            } else if (Intrinsics.areEqual(shimmerBounds, UiState.Idle.INSTANCE)) {
                bounds = Rect.Companion.getZero();
            } else if (Intrinsics.areEqual(shimmerBounds, UiState.Loading.INSTANCE)) {
                // null is remembered too. It differs from the Empty sentinel, so it is not
                // recomputed until an input changes.
                bounds = null;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            $composer.updateRememberedValue(bounds);
        }
        // Closes the inner group before the outer one, because starts and ends must pair in order.
        $composer.endReplaceableGroup();
        Rect rect = (Rect) bounds;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return rect;
    }
}
