/*
 * Composable that returns a ShimmerConfig built from a theme, a shimmer effect and bounds derived
 * from the given UiState. The config is remembered across recompositions and rebuilt only when one
 * of those three inputs changes.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.geometry.Rect;

public final class ShimmerKt {
    @Composable
    public static final ShimmerConfig rememberShimmer(UiState shimmerBounds, ShimmerTheme theme, Composer $composer, int $changed, int i) {
        Intrinsics.checkNotNullParameter(shimmerBounds, "shimmerBounds");
        $composer.startReplaceableGroup(1718340951);
        // The 2 bit of the defaults mask i marks theme as omitted by the caller; in that case the
        // theme is read from the LocalShimmerTheme composition local.
        if ((i & 2) != 0) {
            theme = (ShimmerTheme) $composer.consume(ShimmerThemeKt.getLocalShimmerTheme());
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1718340951, $changed, -1, "app.galdeto.compose_uikit.components.shimmer.rememberShimmer (Shimmer.kt:8)");
        }
        ShimmerEffect rememberShimmerEffect = ShimmerEffectKt.rememberShimmerEffect(theme, $composer, 8);
        // $changed & 14 passes on only the flag bits that describe the first argument,
        // shimmerBounds.
        Rect rememberShimmerBounds = ShimmerBoundsKt.rememberShimmerBounds(shimmerBounds, $composer, $changed & 14);
        $composer.startReplaceableGroup(1618982084);
        boolean invalid$iv = $composer.changed(theme) | $composer.changed(rememberShimmerEffect) | $composer.changed(rememberShimmerBounds);
        Object it$iv$iv = $composer.rememberedValue();
        // A new config is built when any input changed or nothing has been remembered yet, and it
        // is stored for later compositions.
        if (invalid$iv || it$iv$iv == Composer.Companion.getEmpty()) {
            it$iv$iv = new ShimmerConfig(theme, rememberShimmerEffect, rememberShimmerBounds);
            $composer.updateRememberedValue(it$iv$iv);
        }
        $composer.endReplaceableGroup();
        ShimmerConfig shimmerConfig = (ShimmerConfig) it$iv$iv;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return shimmerConfig;
    }
}
